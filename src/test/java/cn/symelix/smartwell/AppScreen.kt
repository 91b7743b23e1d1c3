package cn.symelix.smartwell

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import cn.symelix.smartwell.data.ApiClient
import cn.symelix.smartwell.data.LoginRequest
import cn.symelix.smartwell.data.apiCall
import cn.symelix.smartwell.stub.BackendServer
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/**
 * MainActivity started under Robolectric against the stub backend: its texts, clicks, typing and
 * waits. signedIn saves a login made on the server, as a user who signed in before has it.
 */
class AppScreen(agreed: Boolean, cameraGranted: Boolean = false, signedIn: Boolean = agreed) : AutoCloseable {
    val server = BackendServer(0)
    val activity: MainActivity

    init {
        server.useAsProxy()
        ApiClient.token = null
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("smartwell", Context.MODE_PRIVATE).edit()
        if (signedIn) runBlocking { apiCall { ApiClient.service.login(LoginRequest("13800000001", "1234")) } }.let {
            prefs.putString("token", it.token).putString("phone", it.user.phone).putLong("user_id", it.user.id)
        }
        prefs.putBoolean("privacy_agreed", agreed).commit()
        if (cameraGranted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    fun views(view: View = activity.findViewById<View>(android.R.id.content)!!): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    fun texts() = views().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** Runs the main looper until the texts stay the same for a while, or ten seconds pass. */
    fun settle() {
        var last = texts()
        var still = 0
        val end = System.currentTimeMillis() + 10_000
        while (still < 6 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            val now = texts()
            still = if (now == last) still + 1 else 0
            last = now
        }
    }

    /** The texts of the toasts shown so far (ShadowToast keeps each one's text in a private field). */
    fun toasts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { ReflectionHelpers.getField<String>(shadowOf(it), "text") }

    /** Whether the check holds, running the main looper up to ten seconds until it does. */
    private fun waitFor(check: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return check()
    }

    /** Whether all the texts show, waiting up to ten seconds for them. */
    fun shows(vararg wanted: String) = waitFor { texts().containsAll(wanted.toList()) }

    /** Whether all the texts were shown as toasts, waiting up to ten seconds for them. */
    fun toasted(vararg wanted: String) = waitFor { toasts().containsAll(wanted.toList()) }

    /** Clicks the nearest clickable view around the text (or the image described) that reads exactly text. */
    fun click(text: String) {
        settle()
        fun find() = views().firstOrNull { it.isShown && ((it as? TextView)?.text?.toString() == text || it.contentDescription == text) }
        waitFor { find() != null }
        var view: View? = find() ?: error("no \"$text\" among ${texts()}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        settle()
    }

    /** Types value into the first text field after the shown text (a label or placeholder) that reads name. */
    fun type(name: String, value: String) {
        settle()
        fun shown() = views().filter { it.isShown }
        fun field() = shown().dropWhile { it !is TextView || it is EditText || it.text.toString() != name }.firstOrNull { it is EditText }
        waitFor { field() != null }
        (field() as? EditText ?: error("no field \"$name\" among ${texts()}")).setText(value)
        settle()
    }

    /** Answers the image pick the app started with the file (or cancels it without one). */
    fun answerPick(file: File?) {
        val request = shadowOf(activity).nextStartedActivityForResult ?: return
        shadowOf(activity).receiveResult(request.intent, if (file != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, file?.let { Intent().setData(Uri.fromFile(it)) })
        settle()
    }

    override fun close() = server.stop()
}
