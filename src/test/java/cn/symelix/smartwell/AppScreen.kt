package cn.symelix.smartwell

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.symelix.smartwell.stub.BackendServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** MainActivity started under Robolectric against the stub backend: its texts, clicks and waits. */
class AppScreen(agreed: Boolean, cameraGranted: Boolean = false) : AutoCloseable {
    val server = BackendServer(0)
    val activity: MainActivity

    init {
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.start().toString())
        RuntimeEnvironment.getApplication().getSharedPreferences("smartwell", Context.MODE_PRIVATE)
            .edit().putBoolean("privacy_agreed", agreed).commit()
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

    /** Whether all the texts show, waiting up to ten seconds for them. */
    fun shows(vararg wanted: String): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!texts().containsAll(wanted.toList()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return texts().containsAll(wanted.toList())
    }

    /** Clicks the nearest clickable view around the text (or the image described) that reads exactly text. */
    fun click(text: String) {
        settle()
        val end = System.currentTimeMillis() + 10_000
        fun find() = views().firstOrNull { it.isShown && ((it as? TextView)?.text?.toString() == text || it.contentDescription == text) }
        while (find() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        var view: View? = find() ?: error("no \"$text\" among ${texts()}")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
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
