/*
 * Stand-in for Compose UI's layout layer (the renderer, not served): layout nodes are Android
 * LinearLayouts, measure policies set their orientation, alignment and spacing, and modifiers
 * apply as view parameters (size, padding or margin, weight, background, corner clip).
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.cache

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

open class UiModifier(val elements: List<(Applying) -> Unit> = emptyList()) : x31 {
    fun then(other: UiModifier) = UiModifier(elements + other.elements)

    override fun c(other: x31): x31 = then(other as UiModifier)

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
}), kb0

/**
 * In this stub the fill argument is ignored. In Compose, weight with fill set to true makes the
 * child take all of its share of the space.
 */
open class WeightModifier(weight: Float, fill: Boolean) : UiModifier(listOf { a ->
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

    @JvmStatic
    fun fillMaxSize(modifier: UiModifier) = modifier.then(fillMaxSize)

    @JvmStatic
    fun fillMaxWidth(modifier: UiModifier) = modifier.then(fillMaxWidth)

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

    @JvmStatic
    fun scale(modifier: UiModifier, scale: Float) = modifier.with { a -> a.view.scaleX = scale; a.view.scaleY = scale }

    @JvmStatic
    fun alpha(modifier: UiModifier, alpha: Float) = modifier.with { a -> a.view.alpha = alpha }

    @JvmStatic
    fun clickable(modifier: UiModifier, onClick: () -> Any?) = modifier.with { a -> a.view.setOnClickListener { onClick.invoke() } }

    /** Runs the block on the view, as a graphics-layer block does. */
    @JvmStatic
    fun withBlock(modifier: UiModifier, block: (Any?) -> Any?) = modifier.with { a -> block.invoke(a.view) }
}

/** Padding around content, in dp. */
class ContentPadding(val left: Float, val top: Float, val right: Float, val bottom: Float)

object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: UiModifier, padding: ContentPadding) = padded(modifier, padding.left, padding.top, padding.right, padding.bottom)
}

open class ShapeSpec(val cornerDp: Float) : dt1

class CornerShape(cornerDp: Float) : ShapeSpec(cornerDp)

object Shapes {
    /**
     * Here a circle is a fixed 1000 dp corner radius. Compose's CircleShape rounds each corner by
     * 50 percent of the shape's size.
     */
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

    /** An outline of the width in dp around the view. */
    @JvmStatic
    fun border(modifier: UiModifier, widthDp: Float, color: Long, shape: ShapeSpec) = modifier.with { a ->
        val drawable = a.view.background as? GradientDrawable ?: GradientDrawable().also { a.view.background = it }
        drawable.setStroke(a.px(widthDp).coerceAtLeast(1), color.toInt())
        drawable.cornerRadius = a.px(maxOf(a.corner, shape.cornerDp)).toFloat()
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

    /** The colour with its alpha times the given fraction. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long) = ((((color shr 24) and 0xFF) * alpha).toLong() shl 24) or (color and 0xFFFFFF)
}

class HorizontalAlign(val gravity: Int) : wi

class VerticalAlign(val gravity: Int) : xi

class BoxAlign(val gravity: Int) : yi, m3

object UiConstants {
    @JvmField val alignStart = HorizontalAlign(Gravity.START)
    @JvmField val alignCenterHorizontally = HorizontalAlign(Gravity.CENTER_HORIZONTAL)
    @JvmField val alignEnd = HorizontalAlign(Gravity.END)
    @JvmField val alignTop = VerticalAlign(Gravity.TOP)
    @JvmField val alignCenterVertically = VerticalAlign(Gravity.CENTER_VERTICAL)
    @JvmField val alignCenter = BoxAlign(Gravity.CENTER)
    @JvmField val alignTopStart = BoxAlign(Gravity.TOP or Gravity.START)
    @JvmField val alignTopEnd = BoxAlign(Gravity.TOP or Gravity.END)

    @JvmField val setMeasurePolicy = NodeSetter { node, policy -> (policy as LayoutPolicy).applyTo(node as LinearLayout) }
    @JvmField val setModifier = NodeSetter { node, modifier -> (modifier as UiModifier).applyTo(node) }
    /**
     * Both setters ignore their value in this stub. Compose's node setters store the composition
     * locals and the composite key hash on the node.
     */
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
open class SpacedArrangement(val spaceDp: Float, val rtlMirrored: Boolean, val alignment: Any?) : ff, gf

abstract class LayoutPolicy(private val vertical: Boolean, private val gravity: Int, private val arrangement: Any?) {
    fun applyTo(node: LinearLayout) {
        (node as? NodeLayout)?.stacked = this is BoxPolicy
        node.orientation = if (vertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        node.gravity = gravity
        if (arrangement is SpacedArrangement) {
            val gap = (arrangement.spaceDp * node.resources.displayMetrics.density).toInt()
            node.dividerDrawable = GradientDrawable().apply { setSize(gap, gap) }
            node.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }
    }
}

class ColumnPolicy(arrangement: Any?, align: HorizontalAlign) : LayoutPolicy(true, align.gravity, arrangement), sq

class RowPolicy(arrangement: Any?, align: VerticalAlign) : LayoutPolicy(false, align.gravity, arrangement), kt1

/**
 * In this stub propagateMinConstraints is stored but never read. In Compose, true passes the box's
 * incoming minimum constraints down to its content.
 */
open class BoxPolicy(align: BoxAlign, val propagateMinConstraints: Boolean) : LayoutPolicy(true, align.gravity, null), s21

object ColumnLayouts {
    /**
     * In this stub composer and changed are ignored and each call builds a new policy. Compose
     * remembers the policy, keyed on the arrangement and alignment.
     */
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, align: HorizontalAlign, composer: UiComposer, changed: Int) = ColumnPolicy(arrangement, align)
}

object RowLayouts {
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any?, align: VerticalAlign, composer: UiComposer, changed: Int) = RowPolicy(arrangement, align)
}

object LayoutNodes {
    @JvmField
    val factory = NodeFactory { context: Context -> NodeLayout(context) }
}

/** A layout node: a LinearLayout, or under a box policy its children stacked, each at its gravity. */
class NodeLayout(context: Context) : LinearLayout(context) {
    var stacked = false
    var scrolls = false
    private var lastY = 0f

    private val children get() = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != GONE }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (scrolls) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            return setMeasuredDimension(measuredWidth, resolveSize(measuredHeight, heightMeasureSpec))
        }
        if (!stacked) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = 0
        var height = 0
        for (child in children) {
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val params = child.layoutParams as MarginLayoutParams
            width = maxOf(width, child.measuredWidth + params.leftMargin + params.rightMargin)
            height = maxOf(height, child.measuredHeight + params.topMargin + params.bottomMargin)
        }
        setMeasuredDimension(resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec), resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec))
    }

    /** A scrolling node takes a vertical drag from its children and scrolls by it, within its content. */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) lastY = event.y
        return scrolls && event.actionMasked == MotionEvent.ACTION_MOVE && kotlin.math.abs(event.y - lastY) > 8 * resources.displayMetrics.density
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!scrolls) return super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_MOVE) {
            val content = children.maxOfOrNull { it.bottom } ?: 0
            scrollTo(0, (scrollY + (lastY - event.y).toInt()).coerceIn(0, maxOf(0, content + paddingBottom - height)))
        }
        lastY = event.y
        return true
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (!stacked) return super.onLayout(changed, l, t, r, b)
        val place = Rect()
        for (child in children) {
            val params = child.layoutParams as LayoutParams
            val area = Rect(paddingLeft + params.leftMargin, paddingTop + params.topMargin, r - l - paddingRight - params.rightMargin, b - t - paddingBottom - params.bottomMargin)
            Gravity.apply(if (params.gravity >= 0) params.gravity else gravity, child.measuredWidth, child.measuredHeight, area, place)
            child.layout(place.left, place.top, place.right, place.bottom)
        }
    }
}

object Updaters {
    /** Sets the value on the node the composer is at. */
    @JvmStatic
    fun set(setter: NodeSetter, composer: UiComposer, value: Any?) {
        // This stub records the setter on every call. Compose's Updater.set runs it only while
        // inserting, or when the value differs from the one remembered last.
        composer.composer.apply<Any?, View>(value) { setter.set(this, it) }
    }
}

object CompositeKeys {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: UiComposer, setter: NodeSetter, target: UiComposer) = Updaters.set(setter, composer, hash)
}

object CoreUtils {
    /**
     * In this stub the modifier comes back as given. Compose's materializeModifier resolves
     * composed modifier elements against the composer first.
     */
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
class RowArrangement : ff

/** Children placed from the top of a column. */
class ColumnArrangement : gf

/** Emits a container node with the policy and modifier, its children from content. */
fun UiComposer.container(policy: LayoutPolicy, modifier: UiModifier, onClick: (() -> Any?)? = null, content: () -> Unit) {
    startReusableNode()
    if (inserting) createNode(LayoutNodes.factory) else useNode()
    Updaters.set(UiConstants.setMeasurePolicy, this, policy)
    Updaters.set(UiConstants.setModifier, this, modifier)
    if (onClick != null) composer.apply<() -> Any?, View>(onClick) { setOnClickListener { _ -> it.invoke() } }
    content()
    endGroup(true)
}

/** Runs content in a group of its own, keyed by key and, in a list, by the item's id. */
fun UiComposer.group(key: Int, dataKey: Any? = null, content: () -> Unit) {
    composer.startMovableGroup(key, dataKey)
    content()
    composer.endMovableGroup()
}

object Animations {
    /** An endless 0..1 progress; the stand-in draws it at its starting phase. */
    @JvmStatic
    fun infiniteProgress(durationMillis: Int, composer: UiComposer) = composer.composer.cache(false) { MutableValue(0f) }
}
