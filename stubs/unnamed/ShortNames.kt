/*
 * Part of the Compose UI stand-in (the renderer, not served): the shortened names that the well
 * detail screen calls for Compose's and Kotlin's pieces, each handing on to the UI layer stand-in
 * (UiLayer.kt, UiWidgets.kt), to Kotlin or (sj.K) to Gson. Types are the UI layer's under these names.
 * Members ComposeHelpers adds to these names are here too; its other names are in HelperNames.kt.
 */
@file:Suppress("ClassName", "FunctionName", "UNUSED_PARAMETER")

package unnamed

import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.cache
import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface x31 {
    /** This modifier, then the other. */
    fun c(other: x31): x31
}
interface mk0 {
    companion object {
        @JvmField val c: dt1 = Backgrounds.rectangle
    }
}
interface dt1 : mk0
interface kb0 : x31
interface wi
interface xi
interface yi
interface ff
interface gf
interface sq
interface kt1
interface s21
interface jf
/** The composition locals in force: get and containsKey by local; h holds none. */
interface gi1 {
    fun get(key: Any?): Any?
    fun containsKey(key: Any?): Boolean

    companion object {
        @JvmField val h: gi1 = fi1(null)
    }
}

fun interface eu : NodeFactory

/** A coroutine scope held by a composition. */
interface px : CoroutineScope {
    /** The scope's context under the code's name. */
    fun g(): gx = gx(coroutineContext)
}

/** The lifecycle owner the composition runs in. */
interface by0 : LifecycleOwner

/** Density: pixels to dp. */
open class e10(private val density: Float) {
    fun x0(px: Int) = px / density
}

/** Insets of one kind; b is the top. */
class qo0(@JvmField val b: Int)

/** A view's window insets; a.j(type) gives one kind's (1: status bars). */
class ml2(insets: android.view.WindowInsets) {
    @JvmField val a = Kinds(insets)

    class Kinds(private val insets: android.view.WindowInsets) {
        fun j(type: Int) = qo0(insets.getInsets(android.view.WindowInsets.Type.statusBars()).top)
    }
}

/** A composition local read from the composition's view: context, view, density or lifecycle owner. */
class LocalKey(val read: (android.view.View) -> Any?)

/** A composable lambda with its key: invoked as a two- or three-argument block. */
class js(val key: Int, val tracked: Boolean, val block: Any) : Function2<Any?, Any?, Any?>, ComposeSlot {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) = (block as Function2<Any?, Any?, Any?>).invoke(composer, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) =
        if (block is Function3<*, *, *, *>) (block as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed) else invoke(composer, changed)
}

/** A disposable effect held in the composition: run when remembered, its result's dispose when forgotten. */
private class Disposer(val effect: (Any?) -> Any?) : RememberObserver {
    var dispose: Any? = null
    override fun onRemembered() { dispose = effect.invoke(this) }
    override fun onForgotten() { (dispose as? Runnable)?.run() }
    override fun onAbandoned() {}
}

/** A setter of a node's property. */
class qs(val setter: NodeSetter?) : Function2<Any?, Any?, Any?> {
    private var kind: Byte = 0

    /** A context fold step (kind 11: whether an element is copied into child coroutines); other kinds are blocks of other shapes. */
    constructor(kind: Byte) : this(null) {
        this.kind = kind
    }

    override fun invoke(folded: Any?, element: Any?): Any? = if (kind == 11.toByte()) folded == true || element is kotlinx.coroutines.CopyableThreadContextElement<*> else folded
}

class u31 private constructor() : UiModifier() {
    companion object {
        @JvmField val a = u31()
    }
}

class tu0(weight: Float, fill: Boolean) : WeightModifier(weight, fill)

class ef(val kind: Byte) {
    companion object {
        @JvmStatic fun p(message: String): Nothing = throw IllegalStateException(message)
        @JvmStatic fun l(scope: px, message: String): Nothing = throw IllegalStateException(message + scope)
    }
}

class kf(space: Float, rtlMirrored: Boolean, alignment: ef) : SpacedArrangement(space, rtlMirrored, alignment)

class ve0(val bold: Boolean) {
    companion object {
        @JvmField val i = ve0(true)
        @JvmField val j = ve0(true)
        @JvmField val k = ve0(true)
    }
}

class o51
class us1

/** An endless animation's value. */
class un0(@JvmField val g: MutableValue<Float>)

private fun ui(modifier: x31) = modifier as UiModifier

/** Keys and node setters; f0 reads a context's job, R its dispatcher. */
class xh0 private constructor(private val key: kotlin.coroutines.CoroutineContext.Key<*>, private val wrap: (kotlin.coroutines.CoroutineContext.Element) -> Any) {
    @Suppress("UNCHECKED_CAST")
    fun read(context: kotlin.coroutines.CoroutineContext) = context[key as kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>]?.let(wrap)

    companion object {
        @JvmField val f0 = xh0(kotlinx.coroutines.Job) { cr0(it as kotlinx.coroutines.Job) }
        @JvmField val R = xh0(kotlin.coroutines.ContinuationInterceptor) { it }
        @JvmField val H = qs(UiConstants.setModifier)
        @JvmField val I = qs(UiConstants.setLocals)
        @JvmField val J = qs(UiConstants.setMeasurePolicy)
        @JvmField val K = qs(UiConstants.setCompositeKeyHash)
        @JvmField val g = UiConstants.alignTopStart
        @JvmField val k = UiConstants.alignCenter
        @JvmField val p = UiConstants.alignTop
        @JvmField val q = UiConstants.alignCenterVertically
        @JvmField val s = UiConstants.alignStart
        @JvmField val t = UiConstants.alignCenterHorizontally
        @JvmField val u = UiConstants.alignEnd
        @JvmField val n = BoxAlign(android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL)
    }
}

object vy {
    @JvmField val b: ff = SharedUi.arrangementStart
    @JvmField val c: gf = SharedUi.arrangementTop
    @JvmField val e: ff = RowArrangement()

    /** Clips to the bounds: the stand-in's layouts clip their children already. */
    @JvmStatic fun E(modifier: x31): x31 = modifier

    /** Paints the painter over the node; the stand-in has no painters to draw, so the alpha is what it applies. */
    @JvmStatic fun R(modifier: x31, painter: zf1, alpha: Float, colorFilter: Any?, mask: Int): x31 = Modifiers.alpha(ui(modifier), alpha)

    @JvmStatic fun D(modifier: x31, shape: dt1): x31 = Backgrounds.clip(ui(modifier), CornerShape((shape as ShapeSpec).cornerDp))

    /** Runs the block in the composition's coroutine context when first reached and when key changes. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun o(block: Function2<Any?, Any?, Any?>, composer: UiComposer, key: Any?) {
        @Suppress("UNCHECKED_CAST")
        if (composer.changed(key)) CoroutineScope(composer.composer.applyCoroutineContext).launch { (block as suspend CoroutineScope.() -> Unit)(this) }
    }

    /** A disposable effect: the effect runs when first reached or when key changes; what it returns (a Runnable) runs when it leaves. */
    @JvmStatic fun g(key: Any?, effect: (Any?) -> Any?, composer: UiComposer) {
        composer.composer.cache(composer.changed(key)) { Disposer(effect) }
    }

    /** A launcher for an activity result, registered with the BaseActivity the composition runs in. */
    @JvmStatic fun U(contract: m2, onResult: (Any?) -> Any?, composer: UiComposer, changed: Int): t11 {
        val activity = (composer.composer.applier.current as android.view.View).context as BaseActivity
        return composer.composer.cache(false) { t11(activity, contract) }.also { it.onResult = onResult }
    }

    @OptIn(InternalComposeApi::class)
    @JvmStatic fun H(composer: UiComposer): px = fw(gx(composer.composer.applyCoroutineContext + kotlinx.coroutines.SupervisorJob()))

    @JvmStatic fun m(label: String, value: String, modifier: x31, color: Long, composer: UiComposer, changed: Int) =
        SharedUi.renderLabelValue(label, value, ui(modifier), composer, changed)
}

object iq0 {
    @JvmStatic fun e(a: Any?, b: Any?) = a == b
    @JvmStatic fun s(context: gx, added: gx, isNew: Boolean) = gx(context.context + added.context)
    @JvmStatic fun Q(continuation: gw, context: gx, oldValue: Any?) = continuation as? fg2

    /** Drops the frames up to the named class's last, so the error shows where it was called from. */
    @JvmStatic fun <T : Throwable> K(error: T, className: String): T =
        error.apply { stackTrace = stackTrace.let { it.copyOfRange(it.indexOfLast { frame -> frame.className == className } + 1, it.size) } }

    /** Draws behind the content; the stand-in's nodes draw their own views, so the modifier stays. */
    @JvmStatic fun n(modifier: x31, draw: Any): x31 = modifier
    @JvmStatic fun D(composer: UiComposer, modifier: x31): x31 = CoreUtils.materializeModifier(composer, ui(modifier))
    @JvmStatic fun i(modifier: x31, width: Float, color: Long, shape: dt1): x31 = Backgrounds.border(ui(modifier), width, color, shape as ShapeSpec)

    @JvmStatic fun a(
        onDismiss: () -> Any?, confirm: Any, modifier: x31?, dismiss: Any?, title: Any?, text: Any?, shape: Any?, containerColor: Long,
        iconColor: Long, titleColor: Long, textColor: Long, properties: Any?, composer: UiComposer, changed: Int, changed1: Int,
    ) {
        @Suppress("UNCHECKED_CAST") fun slot(any: Any?) = any as Function2<Any?, Any?, Any?>?
        Dialogs.alert(onDismiss, slot(confirm)!!, modifier as UiModifier?, slot(dismiss), slot(title), slot(text), shape, containerColor, iconColor, titleColor, textColor, properties, composer, changed, changed1)
    }
}

object bh2 {
    @JvmStatic fun a(): Nothing = throw NoSuchElementException()
    @JvmStatic fun d(prefix: String, type: Any?, middle: String, className: String): Nothing = throw IllegalArgumentException(prefix + type + middle + className)
    @JvmStatic fun e(): Nothing = throw IllegalStateException()
    @JvmStatic fun c(message: String): Nothing = throw NoSuchElementException(message)
}

object m80 {
    @JvmField val e: List<Any?> = emptyList()
}

object l21 {
    /** An Android view in the composition, made once by the factory from the context. */
    @JvmStatic fun b(factory: (Any?) -> Any?, modifier: x31, update: ((Any?) -> Any?)?, composer: UiComposer, changed: Int) =
        composer.leaf({ factory.invoke(it) as android.view.View }) { ui(modifier).applyTo(it) }

    @JvmStatic fun J(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** No thread-context elements to restore. */
    @JvmField val u = Any()

    /** Sets the context's thread-context elements on this thread; the old values, or u, come back for D. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun N(context: gx, countOrElement: Any?): Any? {
        val elements = context.context.fold(listOf<kotlinx.coroutines.ThreadContextElement<Any?>>()) { list, element ->
            if (element is kotlinx.coroutines.ThreadContextElement<*>) list + (element as kotlinx.coroutines.ThreadContextElement<Any?>) else list
        }
        return if (elements.isEmpty()) u else elements.map { it to it.updateThreadContext(context.context) }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun D(context: gx, oldValue: Any?) {
        if (oldValue !== u) (oldValue as List<Pair<kotlinx.coroutines.ThreadContextElement<Any?>, Any?>>).asReversed().forEach { (element, old) -> element.restoreThreadContext(context.context, old) }
    }

    /** A finished coroutine's state: a failure box as the failure it holds. */
    @JvmStatic fun M(state: Any?): Any? = if (state is xr1) gr(false, state.a) else state
    @JvmStatic fun t(list: List<*>) = list.size - 1
}

object lt {
    @JvmField val c = Any()
}

object rt {
    @JvmField val a: jf = ComposerConstants.empty
}

object bd1 {
    @JvmField val j = js(0, false, TextSlot("授予相机权限", Colors.white))
    @JvmField val k = js(0, false, TextSlot("返回", Colors.white))
    @JvmField val m = js(0, false, TextSlot("提示"))
    @JvmStatic fun i() = o51()
    @JvmStatic fun d(argb: Long) = ColorUtils.color(argb)

    /** The shared mask bitmap, its canvas and draw scope. */
    @JvmField var b0: x6? = null
    @JvmField var c0: c4? = null
    @JvmField var d0: xn? = null

    /** Stands for null where a value must be held. */
    @JvmField val M = Any()

    /** An image bitmap; config 1 keeps alpha only. */
    @JvmStatic fun h(width: Int, height: Int, config: Int) =
        x6(android.graphics.Bitmap.createBitmap(width, height, if (config == 1) android.graphics.Bitmap.Config.ALPHA_8 else android.graphics.Bitmap.Config.ARGB_8888))

    /** The colour in the default colour space (id 0). */
    @JvmStatic fun G(color: Long) = color and 0x3fL.inv()

    @JvmStatic fun r(transition: he2, converter: Any?, label: String?, composer: UiComposer, changed: Int, defaults: Int) = ce2(transition)
}

object ov0 {
    @JvmStatic fun x(value: Any?): MutableState<Any?> = MutableValue(value)

    /** The value's latest form, remembered as a state. */
    @JvmStatic fun A(value: Any?, composer: UiComposer): MutableState<Any?> = composer.composer.cache(false) { x(value) }.also { it.value = value }

    /** Starts the suspending block on the completion at once; its result or COROUTINE_SUSPENDED comes back. */
    @JvmStatic fun C(receiver: Any?, completion: gw, block: Function2<Any?, Any?, Any?>): Any? = block.invoke(receiver, completion)
}

object t12 {
    @JvmField val a: x31 = SizeModifiers.fillMaxWidth
    @JvmField val b: kb0 = SizeModifiers.fillMaxSize
    @JvmStatic fun c(modifier: x31): x31 = SizeModifiers.fillMaxSize(ui(modifier))
    @JvmStatic fun d(modifier: x31): x31 = SizeModifiers.fillMaxWidth(ui(modifier))
    @JvmStatic fun e(modifier: x31, dp: Float): x31 = SizeModifiers.height(ui(modifier), dp)
    @JvmStatic fun i(modifier: x31, dp: Float): x31 = SizeModifiers.size(ui(modifier), dp)
    @JvmStatic fun m(dp: Float): x31 = SizeModifiers.width(dp)
    @JvmStatic fun j(modifier: x31, width: Float, height: Float): x31 = SizeModifiers.height(ui(modifier).then(SizeModifiers.width(width)), height)
}

object cp0 {
    @JvmField val k: mk0 = Backgrounds.rectangle
    @JvmField val q = Any()

    @JvmStatic fun j(modifier: x31, color: Long, shape: mk0): x31 = Backgrounds.background(ui(modifier), color, shape as ShapeSpec)

    /** Padding for the window's insets; the stand-in's window has none to keep clear of. */
    @JvmStatic fun y(modifier: x31, insets: Any?): x31 = modifier

    @JvmStatic fun k(color: Long, modifier: x31): x31 = Backgrounds.background(ui(modifier), color, Backgrounds.rectangle)

    /** An icon button: a clickable box around its content. */
    @JvmStatic fun f(onClick: () -> Any?, modifier: x31?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any, composer: UiComposer, changed: Int, defaults: Int) =
        composer.container(BoxPolicy(UiConstants.alignCenter, false), Modifiers.paddingXY((modifier ?: EmptyModifier.instance) as UiModifier, 8f, 8f), onClick) {
            @Suppress("UNCHECKED_CAST") (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
}

object qq {
    @JvmStatic fun a(arrangement: gf, align: wi, composer: UiComposer, changed: Int): sq = ColumnPolicy(arrangement, align as HorizontalAlign)
}

object jt1 {
    @JvmStatic fun a(arrangement: ff, align: xi, composer: UiComposer, changed: Int): kt1 = RowPolicy(arrangement, align as VerticalAlign)
}

object dk {
    @JvmStatic fun c(align: yi, propagateMinConstraints: Boolean): s21 = Boxes.measurePolicy(align as BoxAlign, propagateMinConstraints)
    @JvmStatic fun a(modifier: x31, composer: UiComposer, changed: Int) = Boxes.box(ui(modifier), composer, changed)
}

object ql {
    /** The top-right and top-left anchors of a selection handle. */
    @JvmField val e = vi(1f)
    @JvmField val f = vi(-1f)

    @JvmStatic fun r(composer: UiComposer) = composer.compoundKeyHash
    @JvmStatic fun A(modifier: x31, horizontal: Float, vertical: Float): x31 = Modifiers.paddingXY(ui(modifier), horizontal, vertical)
    @JvmStatic fun B(modifier: x31, horizontal: Float, vertical: Float, mask: Int): x31 = Modifiers.paddingXYDefault(ui(modifier), horizontal, vertical, mask)
    @JvmStatic fun C(modifier: x31, left: Float, top: Float, right: Float, bottom: Float): x31 = Modifiers.paddingSides(ui(modifier), left, top, right, bottom)
    @JvmStatic fun D(modifier: x31, left: Float, top: Float, right: Float, bottom: Float, mask: Int): x31 = Modifiers.paddingSidesDefault(ui(modifier), left, top, right, bottom, mask)

    /** A graphics layer; the stand-in applies its scale. */
    @JvmStatic fun t(modifier: x31, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shadow: Long, shape: Any?, clip: Boolean, ambient: Long, spot: Long, mask: Int): x31 =
        Modifiers.scale(ui(modifier), scaleX)

    /** Animation specs: the stand-in's animations stay at their start. */
    @JvmStatic fun O(durationMillis: Int, delayMillis: Int, easing: Any?): Any = durationMillis
    @JvmStatic fun v(animation: Any?, repeatMode: Any?, mask: Int): Any? = animation
}

object sq1 {
    @JvmField val Restart = Any()
}

object y60 {
    @JvmField val b = Any()
}

object gt0 {
    /** A value saved across recompositions: made once by the factory (the stand-in keeps no saved instance state). */
    @JvmStatic fun t(inputs: Array<Any?>, saver: Any?, factory: () -> Any?, composer: UiComposer, changed: Int): Any? =
        composer.composer.cache(false) { factory.invoke() }

    @JvmStatic fun q(composer: UiComposer) {}
    @JvmStatic fun j(composer: UiComposer, hash: Int) = xm.s(hash, composer, xh0.K, composer)
    @JvmStatic fun u(setter: qs, composer: UiComposer, value: Any?) = Updaters.set(setter.setter!!, composer, value)
}

object xm {
    @JvmStatic fun s(hash: Int, composer: UiComposer, setter: qs, target: UiComposer) = CompositeKeys.applyKeyHash(hash, composer, setter.setter!!, target)
    @JvmStatic fun j(a: String, b: Any?) = a + b
    @JvmStatic fun k(a: String, b: Any?, c: String) = a + b + c
}

object bu0 {
    @JvmField val W = eu { NodeLayout(it) }
}

object nv0 {
    @JvmStatic fun o(sp: Int) = TextUnits.sp(sp)
}

object xb2 {
    @JvmStatic fun b(
        text: String, modifier: x31?, color: Long, fontSize: Long, weight: ve0?, letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, composer: UiComposer, changed: Int, changed1: Int, defaults: Int,
    ) = Texts.text(text, modifier as UiModifier?, color, fontSize, weight?.let { if (it.bold) TextWeight.bold else null }, letterSpacing, decoration, align,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, defaults)
}

object n7 {
    /** A dropdown menu. */
    @JvmStatic fun a(expanded: Boolean, onDismiss: () -> Any?, modifier: x31?, offset: Long, scroll: Any?, properties: Any?, shape: Any?, color: Long, elevation: Float, content: Any, composer: UiComposer, changed: Int) =
        Menus.dropdown(expanded, onDismiss, content as ComposeSlot, composer, changed)
}

object sj {
    @JvmStatic
    fun K(json: String): JsonElement = JsonParser.parseString(json)

    /** A composable lambda: the block itself. */
    @JvmStatic fun P(key: Int, block: Any, composer: UiComposer) = js(key, true, block)

    @JvmStatic fun Q(label: String, composer: UiComposer, changed: Int): Any = label

    @JvmStatic fun e(transition: Any, initial: Float, target: Float, spec: Any?, label: String, composer: UiComposer, changed: Int, defaults: Int) =
        un0(Animations.infiniteProgress(0, composer))

    @JvmStatic fun l(modifier: x31, interactionSource: o51?, indication: us1?, enabled: Boolean, role: Any?, onClick: () -> Any?, mask: Int): x31 = Modifiers.clickable(ui(modifier), onClick)
    @JvmStatic fun m(modifier: x31, enabled: Boolean, role: Any?, onClick: () -> Any?, mask: Int): x31 = Modifiers.clickable(ui(modifier), onClick)
}

object et1 {
    @JvmField val a: dt1 = Shapes.circle
    @JvmStatic fun a(dp: Float): dt1 = Shapes.rounded(dp)
}

object dq {
    @JvmField val b = Colors.black
    @JvmField val c = Colors.white
    @JvmStatic fun b(alpha: Float, color: Long) = ColorUtils.withAlpha(alpha, color)

    /** The colour marked with the colour space's id in its low six bits. */
    @JvmStatic fun a(color: Long, space: mq.Space) = color and 0x3fL.inv() or space.c.toLong()
}

object hq0 {
    /** A canvas: a view of the modifier's size that hands its Canvas to draw. */
    @JvmStatic fun a(changed: Int, draw: (Any?) -> Any?, composer: UiComposer, modifier: x31) =
        composer.leaf({ object : android.view.View(it) { override fun onDraw(canvas: android.graphics.Canvas) { draw.invoke(canvas) } } }) { ui(modifier).applyTo(it) }

    @JvmStatic fun c(modifier: x31, alpha: Float): x31 = Modifiers.alpha(ui(modifier), alpha)
    @JvmStatic fun d(bitmap: x6) = bitmap.a
}

object ss1 {
    @JvmStatic fun a(mask: Int, color: Long) = us1()
}

object mm1 {
    @JvmStatic fun a(modifier: x31?, color: Long, strokeWidth: Float, trackColor: Long, cap: Int, gap: Float, composer: UiComposer, changed: Int, defaults: Int) =
        Indicators.progress((modifier ?: EmptyModifier.instance) as UiModifier, color, composer)
}

object km0 {
    @JvmStatic fun b(painter: Any, description: String?, modifier: x31, tint: Long, composer: UiComposer, changed: Int, defaults: Int) =
        IconViews.iconPainter(painter as ImagePainter, description, ui(modifier), tint, composer, changed, defaults)
}

object nl2 {
    @JvmStatic fun u(resId: Int, composer: UiComposer) = IconResources.painter(resId, composer)
}

object ut0 {
    @JvmStatic fun d(composer: UiComposer, modifier: x31) = LayoutUtils.spacer(composer, ui(modifier))
}

object hk {
    @JvmStatic fun a(modifier: x31, align: yi): x31 = BoxScopeImpl.align(ui(modifier), align as BoxAlign)
}

object n5 {
    @JvmField val b = LocalKey { it.context }
    @JvmField val f = LocalKey { it.rootView }
}

object gu {
    @JvmField val h = LocalKey { e10(it.resources.displayMetrics.density) }
    @JvmField val n = LocalKey { if (it.layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL) jt0.Rtl else jt0.Ltr }
    @JvmField val t = LocalKey { aj2(android.view.ViewConfiguration.get(it.context)) }
}

object tz0 {
    @JvmField val a = LocalKey { LifecycleOwnerTags.find(it) }
}

object yi2 {
    @JvmField val a = android.os.Build.VERSION.SDK_INT
}

object ti2 {
    @JvmStatic fun a(view: android.view.View) = view.rootWindowInsets?.let { ml2(it) }
}

object yv {
    @JvmStatic fun checkSelfPermission(context: android.content.Context, permission: String) = context.checkSelfPermission(permission)
}

object ig2 {
    @JvmField val a = Unit
}

object jf2 {
    @JvmStatic fun J(scope: px, context: Any?, block: Any, mask: Int) =
        @Suppress("UNCHECKED_CAST") scope.launch { (block as suspend (CoroutineScope) -> Unit)(this) }
}

object l52 {
    @JvmStatic fun W(text: String): CharSequence = text.trim()
}

object s52 {
    @JvmStatic fun I(text: String) = text.toLongOrNull()
}

/** An activity result contract: 0 picks content of a type (a Uri), 1 asks for a permission (granted or not). */
class m2(val kind: Byte)

/** A launcher of an activity result contract, answered through the BaseActivity's results. */
class t11(private val activity: BaseActivity, private val contract: m2) {
    var onResult: ((Any?) -> Any?)? = null
    private val requestCode = activity.register(this)

    fun launch(input: Any?) {
        if (contract.kind == 1.toByte()) activity.requestPermissions(arrayOf(input as String), requestCode)
        else activity.startActivityForResult(android.content.Intent(android.content.Intent.ACTION_GET_CONTENT).setType(input as String), requestCode)
    }

    fun deliver(result: Any?) {
        onResult?.invoke(result)
    }
}

/** A scroll position's state, with its interaction source. */
class tw1(initial: Int) {
    @JvmField val e = o51()
    var value = initial

    companion object {
        @JvmField val k = Any()
    }
}

object se1 {
    @JvmField val Vertical = Any()
}

/** A scrollable's gestures; the scrolling node (gx1) handles the touches itself. */
class uw1(state: Any?, flingBehavior: Any?, overscroll: Any?, interactionSource: o51?, orientation: Any, scrollState: tw1, enabled: Boolean, reverse: Boolean) : UiModifier()

/** A scrolling layout: the node measures its content at full height and scrolls it by touch. */
class gx1(state: tw1) : UiModifier(listOf { a -> (a.view as? NodeLayout)?.scrolls = true })
