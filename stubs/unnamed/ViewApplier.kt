/*
 * Stand-in for Compose UI's applier (the renderer, not served): the nodes are Android Views, and
 * the composition's inserts, moves and removes are done on their ViewGroups.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.AbstractApplier

class ViewApplier(root: ViewGroup) : AbstractApplier<View>(root) {
    private val group get() = current as ViewGroup

    override fun insertTopDown(index: Int, instance: View) {
        group.addView(instance, index)
    }

    override fun insertBottomUp(index: Int, instance: View) {
    }

    override fun remove(index: Int, count: Int) {
        group.removeViews(index, count)
    }

    override fun move(from: Int, to: Int, count: Int) {
        val moved = (0 until count).map { group.getChildAt(from + it) }
        group.removeViews(from, count)
        val at = if (from > to) to else to - count
        moved.forEachIndexed { i, view -> group.addView(view, at + i) }
    }

    override fun onClear() {
        (root as ViewGroup).removeAllViews()
    }
}
