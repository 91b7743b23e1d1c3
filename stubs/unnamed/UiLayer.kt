/*
 * Stand-in for Compose UI's layout layer (the renderer, not served): layout nodes are Android
 * LinearLayouts, measure policies set their orientation, alignment and spacing, and modifiers
 * apply as view parameters (size, padding or margin, weight, background, corner clip).
 */
package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

/** What one modifier chain has applied so far to a view. */
class Applying(val view: View) {
    var corner = 0f
    var hasBackground = false
    var maxWidth = 0
    val density = view.resources.displayMetrics.density

    fun px(dp: Float) = (dp * density).toInt()

    val params: ViewGroup.MarginLayoutParams
        get() = view.layoutParams as? ViewGroup.MarginLayoutParams
            ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also { view.layoutParams = it }
}

open class UiModifier(val elements: List<(Applying) -> Unit> = emptyList()) {
    fun then(other: UiModifier) = UiModifier(elements + other.elements)

    fun with(element: (Applying) -> Unit) = UiModifier(elements + element)

    fun applyTo(view: View) {
        val applying = Applying(view)
        val params = applying.params
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.setMargins(0, 0, 0, 0)
        view.setPadding(0, 0, 0, 0)
        view.background = null
        elements.forEach { it(applying) }
        view.layoutParams = params
    }
}

class EmptyModifier private constructor() : UiModifier() {
    companion object {
        @JvmField
        val instance = EmptyModifier()
    }
}

class FillModifier(width: Boolean, height: Boolean) : UiModifier(listOf { a ->
    if (width) a.params.width = if (a.maxWidth in 1 until a.view.resources.displayMetrics.widthPixels) a.maxWidth else ViewGroup.LayoutParams.MATCH_PARENT
    if (height) a.params.height = ViewGroup.LayoutParams.MATCH_PARENT
})

class WeightModifier(weight: Float, fill: Boolean) : UiModifier(listOf { a ->
    (a.params as? LinearLayout.LayoutParams)?.weight = weight
})

object SizeModifiers {
    @JvmField
    val fillMaxSize = FillModifier(true, true)

    @JvmField
    val fillMaxWidth = FillModifier(true, false)

    @JvmStatic
    fun size(modifier: UiModifier, dp: Float) = modifier.with { a -> a.params.width = a.px(dp); a.params.height = a.px(dp) }

    @JvmStatic
    fun height(modifier: UiModifier, dp: Float) = modifier.with { a -> a.params.height = a.px(dp) }

    @JvmStatic
    fun width(dp: Float) = UiModifier().with { a -> a.params.width = a.px(dp) }

    /** Caps the width a later fill gives. */
    @JvmStatic
    fun maxWidth(dp: Float) = UiModifier().with { a -> a.maxWidth = a.px(dp) }
}

/** Padding after a background insets the content; before it, it spaces the view from others. */
private fun padded(modifier: UiModifier, left: Float, top: Float, right: Float, bottom: Float) = modifier.with { a ->
    val v = a.view
    if (a.hasBackground) {
        v.setPadding(v.paddingLeft + a.px(left), v.paddingTop + a.px(top), v.paddingRight + a.px(right), v.paddingBottom + a.px(bottom))
    } else {
        val p = a.params
        p.setMargins(p.leftMargin + a.px(left), p.topMargin + a.px(top), p.rightMargin + a.px(right), p.bottomMargin + a.px(bottom))
    }
}

object Modifiers {
    @JvmStatic
    fun paddingSides(modifier: UiModifier, left: Float, top: Float, right: Float, bottom: Float) = padded(modifier, left, top, right, bottom)

    /** Bits of mask mark the sides left to their default, 0: 1 left, 2 top, 4 right, 8 bottom. */
    @JvmStatic
    fun paddingSidesDefault(modifier: UiModifier, left: Float, top: Float, right: Float, bottom: Float, mask: Int) =
        padded(modifier, if (mask and 1 != 0) 0f else left, if (mask and 2 != 0) 0f else top, if (mask and 4 != 0) 0f else right, if (mask and 8 != 0) 0f else bottom)

    @JvmStatic
    fun paddingXY(modifier: UiModifier, horizontal: Float, vertical: Float) = padded(modifier, horizontal, vertical, horizontal, vertical)

    /** Bits of mask mark the values left to their default, 0: 1 horizontal, 2 vertical. */
    @JvmStatic
    fun paddingXYDefault(modifier: UiModifier, horizontal: Float, vertical: Float, mask: Int) =
        paddingXY(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    /** Runs the block on the view, as a graphics-layer block does. */
    @JvmStatic
    fun withBlock(modifier: UiModifier, block: ArgCallback) = modifier.with { a -> block.invoke(a.view) }
}

/** Padding around content, in dp. */
class ContentPadding(val left: Float, val top: Float, val right: Float, val bottom: Float)

object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: UiModifier, padding: ContentPadding) = padded(modifier, padding.left, padding.top, padding.right, padding.bottom)
}

open class ShapeSpec(val cornerDp: Float)

class CornerShape(cornerDp: Float) : ShapeSpec(cornerDp)

object Shapes {
    @JvmField
    val circle = CornerShape(1000f)

    @JvmStatic
    fun rounded(dp: Float) = CornerShape(dp)
}

object Backgrounds {
    @JvmField
    val rectangle = ShapeSpec(0f)

    @JvmStatic
    fun background(modifier: UiModifier, color: Long, shape: ShapeSpec) = modifier.with { a ->
        a.view.background = GradientDrawable().apply {
            setColor(color.toInt())
            cornerRadius = a.px(maxOf(a.corner, shape.cornerDp)).toFloat()
        }
        a.hasBackground = true
    }

    /** Clips what follows to the shape's corners. */
    @JvmStatic
    fun clip(modifier: UiModifier, shape: CornerShape) = modifier.with { a -> a.corner = shape.cornerDp; a.view.clipToOutline = true }
}

object Colors {
    const val white = 0xFFFFFFFFL
    const val black = 0xFF000000L
}

object ColorUtils {
    /** An ARGB colour, as the code writes it. */
    @JvmStatic
    fun color(argb: Long) = argb
}

class HorizontalAlign(val gravity: Int)

class VerticalAlign(val gravity: Int)

class BoxAlign(val gravity: Int)

object UiConstants {
    @JvmField val alignStart = HorizontalAlign(Gravity.START)
    @JvmField val alignTop = VerticalAlign(Gravity.TOP)
    @JvmField val alignCenterVertically = VerticalAlign(Gravity.CENTER_VERTICAL)
    @JvmField val alignCenter = BoxAlign(Gravity.CENTER)
    @JvmField val alignTopStart = BoxAlign(Gravity.TOP or Gravity.START)
    @JvmField val alignTopEnd = BoxAlign(Gravity.TOP or Gravity.END)

    @JvmField val setMeasurePolicy = NodeSetter { node, policy -> (policy as LayoutPolicy).applyTo(node as LinearLayout) }
    @JvmField val setModifier = NodeSetter { node, modifier -> (modifier as UiModifier).applyTo(node) }
    @JvmField val setLocals = NodeSetter { _, _ -> }
    @JvmField val setCompositeKeyHash = NodeSetter { _, _ -> }
}

object BoxScopeImpl {
    @JvmStatic
    fun align(modifier: UiModifier, align: BoxAlign) = modifier.with { a -> (a.params as? LinearLayout.LayoutParams)?.gravity = align.gravity }
}

fun interface NodeSetter {
    fun set(node: View, value: Any?)
}

/** Spaces children a fixed distance apart. */
class SpacedArrangement(val spaceDp: Float, val rtlMirrored: Boolean, val alignment: Any?)

abstract class LayoutPolicy(private val vertical: Boolean, private val gravity: Int, private val arrangement: Any?) {
    fun applyTo(node: LinearLayout) {
        node.orientation = if (vertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        node.gravity = gravity
        if (arrangement is SpacedArrangement) {
            val gap = (arrangement.spaceDp * node.resources.displayMetrics.density).toInt()
            node.dividerDrawable = GradientDrawable().apply { setSize(gap, gap) }
            node.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }
    }
}

class ColumnPolicy(arrangement: Any?, align: HorizontalAlign) : LayoutPolicy(true, align.gravity, arrangement)

class RowPolicy(arrangement: Any?, align: VerticalAlign) : LayoutPolicy(false, align.gravity, arrangement)

class BoxPolicy(align: BoxAlign, val propagateMinConstraints: Boolean) : LayoutPolicy(true, align.gravity, null)

object ColumnLayouts {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, align: HorizontalAlign, composer: UiComposer, changed: Int) = ColumnPolicy(arrangement, align)
}

object RowLayouts {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any?, align: VerticalAlign, composer: UiComposer, changed: Int) = RowPolicy(arrangement, align)
}

object LayoutNodes {
    @JvmField
    val factory = NodeFactory { context: Context -> LinearLayout(context) }
}

object Updaters {
    /** Sets the value on the node the composer is at. */
    @JvmStatic
    fun set(setter: NodeSetter, composer: UiComposer, value: Any?) {
        composer.composer.apply<Any?, View>(value) { setter.set(this, it) }
    }
}

object CompositeKeys {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: UiComposer, setter: NodeSetter, target: UiComposer) = Updaters.set(setter, composer, hash)
}

object CoreUtils {
    @JvmStatic
    fun materializeModifier(composer: UiComposer, modifier: UiModifier) = modifier

    @JvmStatic
    fun areEqual(a: Any?, b: Any?) = a == b
}

/** Emits one leaf view: made by the factory on first composition, updated on every pass. */
fun UiComposer.leaf(factory: NodeFactory, update: (View) -> Unit) {
    startReusableNode()
    if (inserting) createNode(factory) else useNode()
    composer.apply<Unit, View>(Unit) { update(this) }
    endGroup(true)
}

/** Children placed from the start of a row. */
class RowArrangement

/** Children placed from the top of a column. */
class ColumnArrangement

/** Emits a container node with the policy and modifier, its children from content. */
fun UiComposer.container(policy: LayoutPolicy, modifier: UiModifier, onClick: VoidCallback? = null, content: () -> Unit) {
    startReusableNode()
    if (inserting) createNode(LayoutNodes.factory) else useNode()
    Updaters.set(UiConstants.setMeasurePolicy, this, policy)
    Updaters.set(UiConstants.setModifier, this, modifier)
    if (onClick != null) composer.apply<VoidCallback, View>(onClick) { setOnClickListener { _ -> it.invoke() } }
    content()
    endGroup(true)
}

/** Runs content in a group of its own, keyed by key and, in a list, by the item's id. */
fun UiComposer.group(key: Int, dataKey: Any? = null, content: () -> Unit) {
    composer.startMovableGroup(key, dataKey)
    content()
    composer.endMovableGroup()
}
