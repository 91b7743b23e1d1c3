package cn.symelix.smartwell

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.symelix.smartwell.stub.BackendServer
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.HostComposeView
import unnamed.SmartWellViewModel
import java.time.Duration

/** The start: MainActivity composes the root content and recomposes it on a state change. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startsComposesTheRootAndRecomposesOnAStateChange() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as HostComposeView
        assertEquals(listOf("智慧机井"), texts(content))

        ViewModelProvider.create(activity)[SmartWellViewModel::class].setError("网络异常")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf("网络异常"), texts(content))
    }

    @Test
    fun onceAgreedTheDashboardShowsTheVillagesWells() {
        val server = BackendServer(0)
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.start().toString())
        try {
            org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("smartwell", Context.MODE_PRIVATE)
                .edit().putBoolean("privacy_agreed", true).commit()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
            val end = System.currentTimeMillis() + 10_000
            while (!texts(content).contains("2 号井") && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(10)
            }
            assertTrue(texts(content).containsAll(listOf("井务中心", "1 / 2", "1 号井", "2 号井")))
        } finally {
            server.stop()
        }
    }
}
