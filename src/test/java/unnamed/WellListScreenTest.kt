/*
 * Composes WellListScreen into a HostComposeView inside a plain activity through the UiComposer
 * wrapper, then checks the result as ordinary Android views. views flattens the tree and texts
 * reads every TextView, so the checks need no Compose test APIs. A mutableStateOf list feeds the
 * screen. Changing it and idling the main looper must recompose the screen and remove the dropped
 * well's view.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import cn.symelix.smartwell.data.Well
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The UI layer: a first-commit screen composes into views, clicks reach it, recomposition updates it. */
@RunWith(RobolectricTestRunner::class)
class WellListScreenTest {
    /**
     * Depth-first with each parent before its children, so texts come out in view-tree order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun wellsShowAsViewsClickThroughAndLeaveOnRecomposition() {
        // Read during composition, so assigning it later invalidates the group that read it.
        val wells = mutableStateOf(listOf(
            Well("11", "1", "1 号井", "9001", true, false, 0.0, "强"),
            Well("12", "1", "2 号井", "9002", false, false, 0.0, "无"),
        ))
        val clicked = ArrayList<Any?>()
        val viewModel = SmartWellViewModel(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = HostComposeView(activity)
        host.setContent(object : ComposeContent {
            override fun invoke(composer: Composer, changed: Int) {
                // Opens a restart group, so the runtime can rerun this block alone when state it
                // read changes.
                val c = composer.startRestartGroup(1)
                // WellListScreen builds the screen, which is then invoked with this composer. The
                // last lambda records each clicked well.
                WellListScreen(ContentPadding(0f, 0f, 0f, 0f), "张三", 12.5, 1, wells.value, 3.0, wells.value,
                    { null }, { null }, viewModel, { well -> clicked.add(well) }).invoke(null, UiComposer(c), 0)
                // endRestartGroup returns a scope only when the block read state. Its update
                // reruns invoke with the next composer, with the lowest changed bit set.
                c.endRestartGroup()?.updateScope { next, _ -> invoke(next, changed or 1) }
            }
        })
        activity.setContentView(host)

        val shown = texts(host)
        assertTrue(shown.containsAll(listOf("井务中心", "张三，今天也要科学灌溉", "1 / 2", "1 号井", "2 号井")))
        // The clickable view whose subtree holds 2 号井 is that well's row, and clicking it must
        // pass the Well with id 12.
        views(host).first { it.hasOnClickListeners() && texts(it).contains("2 号井") }.performClick()
        assertEquals("12", (clicked.single() as Well).id)

        wells.value = wells.value.take(1)
        // Advancing the main looper by 100 ms lets the recomposition frame run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(texts(host).contains("1 号井"))
        assertFalse(texts(host).contains("2 号井"))
    }
}
