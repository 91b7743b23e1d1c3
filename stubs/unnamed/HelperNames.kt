/*
 * Plain stand-ins for the library internals ComposeHelpers names under shortened names (no job
 * calls them): kotlinx-coroutines' context, dispatch and event-loop pieces (handing on to the real
 * kotlinx-coroutines where it has public API), Retrofit's type and parameter helpers, Compose's
 * transition, selection-handle, painter, popup and drawing pieces (over the UI layer stand-in),
 * okio's timeout queue and Firebase's component container. Each holds only what ComposeHelpers
 * reads and calls.
 */
@file:Suppress("ClassName", "FunctionName", "UNUSED_PARAMETER", "unused")

package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import sun.misc.Unsafe

// Firebase's component container: a is the component of a type, b the set of them; c and d give their providers.
interface xr {
    fun a(type: Class<*>): Any?
    fun b(type: Class<*>): Set<*>
    fun c(type: Class<*>): xm1?
    fun d(type: Class<*>): xm1
}

fun interface xm1 {
    fun get(): Any?
}

// Retrofit: the parameter's description in an error, and the rebuilt generic types resolveType makes.
class bj1 {
    fun d(method: Method, index: Int) = "parameter #${index + 1}"

    companion object {
        @JvmField val b = bj1()
    }
}

object ui0 {
    @JvmStatic fun p(before: String, after: String, value: Int): StringBuilder = StringBuilder(before).append(value).append(after)
}

object vr0 {
    @JvmStatic fun l(): Nothing = throw IllegalArgumentException()
}

class eh2(private val component: Type) : GenericArrayType {
    override fun getGenericComponentType() = component
    override fun toString() = ComposeHelpers.typeName(component) + "[]"
}

class fh2(private val owner: Type?, private val raw: Type, private val arguments: Array<Type>) : ParameterizedType {
    override fun getActualTypeArguments() = arguments.clone()
    override fun getRawType() = raw
    override fun getOwnerType() = owner
    override fun toString() = ComposeHelpers.typeName(raw) + arguments.joinToString(", ", "<", ">") { ComposeHelpers.typeName(it) }
}

class gh2(private val upper: Array<Type>, private val lower: Array<Type>) : WildcardType {
    override fun getUpperBounds() = upper.clone()
    override fun getLowerBounds() = lower.clone()
    override fun toString() = if (lower.isNotEmpty()) "? super " + ComposeHelpers.typeName(lower[0]) else "? extends " + ComposeHelpers.typeName(upper[0])
}

// Compose's lambda and marker singletons built in ComposeHelpers' static block, each by its kind.
class ls
class ms(val kind: Byte)
class iv(private val symbol: String, val kind: Byte) {
    override fun toString() = "<$symbol>"
}
class fe0(val kind: Byte)
class zs1(val source: fe0, val kind: Byte)
class ob1(val kind: Byte)
class ns(val kind: Byte)
enum class x02 { CornerFull }

// Coroutines: a context under the code's names (l reads by key, k adds, p folds), over Kotlin's.
open class gx(@JvmField val context: CoroutineContext) : CoroutineContext by context {
    fun l(key: xh0): Any? = key.read(context)
    fun k(other: gx) = gx(context + other.context)
    fun p(operation: qs, initial: Any?): Any? = context.fold(initial) { folded, element -> operation.invoke(folded, element) }
}

class zz(dispatcher: CoroutineDispatcher) : gx(dispatcher)

object k80 {
    @JvmField val e = gx(EmptyCoroutineContext)
}

object m30 {
    @JvmField val a = zz(Dispatchers.Default)
}

/** A new job, a child of the parent's when there is one. */
class er0(parent: cr0?) : gx(Job(parent?.job))

/** A job under the code's names: b is active, c cancels, n the cancellation's exception. */
class cr0(@JvmField val job: Job) {
    fun b() = job.isActive
    fun c(cause: b41?) = job.cancel(cause)
    fun n() = java.util.concurrent.CancellationException("Job was cancelled")
}

open class b41(message: String?) : java.util.concurrent.CancellationException(message)

/** A scope over the context. */
class fw(@JvmField val a: gx) : px {
    override val coroutineContext get() = a.context
    override fun g() = a
}

enum class sx(val start: CoroutineStart) { DEFAULT(CoroutineStart.DEFAULT), LAZY(CoroutineStart.LAZY), UNDISPATCHED(CoroutineStart.UNDISPATCHED) }

/** A launched coroutine: d0 starts the block in the context. */
open class o42(@JvmField val context: gx, active: Boolean) {
    @JvmField var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    fun d0(start: sx, receiver: Any?, block: Function2<Any?, Any?, Any?>) {
        job = CoroutineScope(context.context).launch(start = start.start) { (block as suspend CoroutineScope.() -> Unit)(this) }
    }
}

class zw0(context: gx, block: Function2<Any?, Any?, Any?>) : o42(context, false)

/** A continuation whose context is a gx. */
interface gw : Continuation<Any?> {
    override val context: gx
}

interface c72 : gw

/** A failure as a resumed value. */
class xr1(@JvmField val a: Throwable)

/** A coroutine that ended in a failure. */
class gr(handled: Boolean, @JvmField val a: Throwable)

object yr1 {
    @JvmStatic fun a(result: Any?) = (result as? xr1)?.a
}

object it0 {
    @JvmStatic fun m(error: Throwable): Any = xr1(error)
}

private fun unboxed(result: Result<Any?>): Result<Any?> = (result.getOrNull() as? xr1)?.let { Result.failure(it.a) } ?: result

/** A block's coroutine on the caller's continuation, which it resumes. */
open class fw1(@JvmField val caller: gw, override val context: gx) : gw {
    override fun resumeWith(result: Result<Any?>) = caller.resumeWith(unboxed(result))
}

class m42(caller: gw, context: gx) : fw1(caller, context)

/** A coroutine run in place with the context's thread elements; e0 tells whether they are to be restored (the stand-in keeps none aside). */
class fg2(context: gx, caller: gw) : fw1(caller, context) {
    @JvmField val g = context
    fun e0() = true
}

/** A block run on another dispatcher: decision 0 undecided, 1 suspended, 2 finished first with J() its state. */
class i30(private val caller: gw, override val context: gx) : gw {
    @Volatile @JvmField var decision = 0
    private var state: Any? = null

    override fun resumeWith(result: Result<Any?>) {
        val outcome = unboxed(result)
        state = outcome.fold({ it }, { gr(false, it) })
        if (!yf.a.compareAndSwapInt(this, i, 0, 2)) caller.resumeWith(outcome)
    }

    fun J() = state

    companion object {
        @JvmField val i = yf.a.objectFieldOffset(i30::class.java.getDeclaredField("decision"))
    }
}

object yf {
    @JvmField val a: Unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
}

object qx {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object um2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun r(receiver: Any?, completion: gw, block: Function2<Any?, Any?, Any?>) = (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun B(continuation: Continuation<Unit>): gw = object : gw {
        private val intercepted = continuation.intercepted() as Continuation<Any?>
        override val context = gx(continuation.context)
        override fun resumeWith(result: Result<Any?>) = intercepted.resumeWith(result)
    }
}

object m5 {
    @JvmStatic fun u(context: gx) = context.context.ensureActive()
}

/** A dispatcher under the code's names: H whether a dispatch is needed, G dispatches. */
class ix(private val dispatcher: CoroutineDispatcher) {
    fun H(context: gx) = dispatcher.isDispatchNeeded(context.context)
    fun G(context: gx, block: Runnable) = dispatcher.dispatch(context.context, block)
}

/** A continuation resumed through its dispatcher: j the state, g the resume mode, k the thread-context element. */
class h30(@JvmField val h: ix, @JvmField val i: gw) : gw, Runnable {
    @JvmField var j: Any? = null
    @JvmField var g = 0
    @JvmField var k: Any? = null

    override val context get() = i.context
    override fun resumeWith(result: Result<Any?>) = i.resumeWith(unboxed(result))
    override fun run() = i.resumeWith(j.let { if (it is gr) Result.failure(it.a) else Result.success(it) })
    fun g(error: Throwable): Nothing = throw error
}

/** A thread's event loop: g counts its users (unconfined ones in the high half); K queues, N runs one task. */
class aa0 {
    @JvmField var g = 0L
    private val queue = ArrayDeque<Runnable>()

    fun K(task: Runnable) = queue.addLast(task)
    fun L(unconfined: Boolean) { g += if (unconfined) 4294967296L else 1L }
    fun J(unconfined: Boolean) { g -= if (unconfined) 4294967296L else 1L }
    fun N() = queue.removeFirstOrNull()?.run() != null
}

object wc2 {
    private val loops = ThreadLocal.withInitial { aa0() }
    @JvmStatic fun a(): aa0 = loops.get()
}

// Compose: composition locals.
fun interface kh2 {
    fun a(values: gi1): Any?
}

/** A composition local's key: b its default holder, d the holder of a provided value. */
open class sm1(private val default: kh2) {
    fun b(): Any = default
    fun d(provided: vm1, previous: kh2?): Any = kh2 { provided.value }
}

class vm1(@JvmField val a: sm1, @JvmField val value: Any?, @JvmField val g: Boolean)

/** Composition locals being built: put them, then a() gives them. */
class fi1(base: gi1?) : HashMap<Any?, Any?>(), gi1 {
    init {
        if (base is fi1) putAll(base)
    }

    fun a(): gi1 = this
}

// Compose: the animated content's transition, its scope and the entries it shows.
interface m3
interface jt {
    fun f(): Any?
}
fun interface zg1 {
    fun getValue(): Any?
}
class de2(val initial: Any?, val target: Any?)
class he2(@JvmField val a: jt, @JvmField val d: zg1, @JvmField val e: zg1) {
    fun f() = de2(a.f(), d.getValue())
}
class mb(@JvmField val a: he2, @JvmField var b: m3)
class di1(val scope: mb, val target: Any?, val overlay: Any?)
class tv(@JvmField val d: Any?)
class v12
class ce2(val transition: he2)

/** A layout element of two dp values; the stand-in's layouts go without it. */
class rb1(first: Float, second: Float) : UiModifier()

/** The transition's size modifier: the stand-in's layouts take their content's size. */
class ib<T>(animation: ce2?, sizeTransform: MutableState<*>, scope: mb) : UiModifier()

/** The animated content's layout: its entries stacked in one box. */
class eb(scope: mb) : BoxPolicy(UiConstants.alignTopStart, false)

/** The entries shown, with an iterator ComposeHelpers walks as a wj0. */
class m32 : ArrayList<Any?>() {
    override fun listIterator(): MutableListIterator<Any?> = wj0(super.listIterator())
}
class wj0(iterator: MutableListIterator<Any?>) : MutableListIterator<Any?> by iterator

object wf {
    @JvmStatic fun d0(values: Array<Any?>): List<Any?> = values.asList()
}

object zv1 {
    @JvmField val a = LongArray(0)
}

/** Each entry's content: e counts them. */
class g61 {
    private val map = androidx.collection.MutableScatterMap<Any?, Any?>()
    @JvmField var e = 0

    fun a() { map.clear(); e = 0 }
    fun b(key: Any?) = map.containsKey(key)
    fun c(key: Any?) = map.containsKey(key)
    fun g(key: Any?) = map[key]
    fun n(key: Any?, value: Any?) { map[key] = value; e = map.size }
}

object ua {
    @JvmField val f = object : (Any?) -> Any? {
        override fun invoke(pair: Any?): Any? = null
    }
}

/** One entry's content: the content block shown for the entry. */
class bb(val entry: Any?, state: he2, pair: di1?, getId: (Any?) -> Any?, scope: mb, entries: m32, private val content: js) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?) = content.invoke(entry, composer, 0)
}

// Compose: text selection handles, popups and painters.
interface vb1
interface zf1
interface tp0
enum class jt0 { Ltr, Rtl }
enum class gr1 { Ltr, Rtl }
enum class zx1 { Inherit }
class zk1(focusable: Boolean, securePolicy: zx1, clipping: Boolean, flags: Int)
class zi0(alignment: m3, state: vb1)
class aj2(val configuration: android.view.ViewConfiguration)
class uz1
class vi(val bias: Float) : m3

object fz1 {
    @JvmField val a = uz1()
}

/** A popup: the stand-in shows its content in place. */
object o8 {
    @JvmStatic fun a(position: zi0, onDismiss: Any?, properties: zk1, content: js, composer: UiComposer, changed: Int, defaults: Int) {
        content.invoke(composer, 0)
    }
}

/** Semantics: the stand-in has no semantics tree, so the modifier stays. */
object lz1 {
    @JvmStatic fun a(modifier: x31, merge: Boolean, properties: (Any?) -> Any?): x31 = modifier
}

class dk0(val kind: Byte) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = Unit
}

class v8(state: vb1, isStart: Boolean, pointsLeft: Boolean) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = Unit
}

class b9(message: () -> Any?, isCurrentProvider: Boolean)

/** A selection handle: its modifier's space. */
class w8(configuration: aj2?, size: Long, pointsLeft: Boolean, private val modifier: x31, state: vb1) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?) = LayoutUtils.spacer(composer as UiComposer, modifier as UiModifier)
}

/** Collects the source's interactions into the state; the stand-in's sources send none. */
class k(source: tp0, state: MutableState<*>, continuation: Any?, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

object g6 {
    @JvmField val g: s21 = Boxes.measurePolicy(UiConstants.alignTopStart, false)
}

object sv {
    @JvmField val a = object : jf {}
}

object hs0 {
    @JvmField val O = 0
}

class x42(@JvmField val a: Any?)

// Restart blocks: each recomposes its function with the arguments of the last call.
class va(val state: he2, val modifier: x31, val getId: (Any?) -> Any?, val contentFlow: m3, val getEntry: (Any?) -> Any?, val colors: js, val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?) = ComposeHelpers.SelectionChips(state, modifier, getId, contentFlow, getEntry, colors, composer as wg0, changed or 1)
}

class wa(val state: he2, val modifier: x31, val getId: (Any?) -> Any?, val contentFlow: m3, val getEntry: (Any?) -> Any?, val getLabel: (Any?) -> Any?, val colors: js, val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?) = ComposeHelpers.SelectionChipsImpl(state, modifier, getId, contentFlow, getEntry, getLabel, colors, composer as wg0, changed or 1)
}

class t8(val connection: vb1, val isOpen: m3, val modifier: js, val changed: Int, val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?) = ComposeHelpers.ValveSwitchButton(connection, isOpen, modifier, composer as wg0, changed or 1)
}

class nm0(val painter: zf1, val modifier: x31, val alignment: m3, val contentScale: jf, val alpha: Float, val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?) = ComposeHelpers.PainterBox(painter, modifier, alignment, contentScale, alpha, composer as wg0, changed or 1)
}

class x8(val state: vb1, val isStart: Boolean, val direction: gr1, val crossed: Boolean, val size: Long, val lineWidth: Float, val modifier: x31, val changed: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?) =
        ComposeHelpers.DirectionalHandle(state, isStart, direction, crossed, size, lineWidth, modifier, composer as wg0, changed or 1)
}

class a9(val modifier: x31, val message: () -> Any?, val isCurrentProvider: Boolean, val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?) = ComposeHelpers.LoadingSpinner(modifier, message, isCurrentProvider, composer as wg0, changed or 1)
}

// Compose graphics: a bitmap, its canvas and the draw scope that draws on it.
class x6(@JvmField val a: Bitmap)
interface vn
class c4 : vn {
    @JvmField var a: Canvas = d4.a
    fun l() = a.save()
    fun i() = a.restore()
}

object d4 {
    @JvmField val a = Canvas()
}

/** A density with the owner whose layout direction it draws in. */
class fm(density: Float, @JvmField val e: Owner) : e10(density) {
    fun interface Owner {
        fun getLayoutDirection(): jt0
    }
}

/** The draw scope's parameters: density, direction, canvas and size (two floats' bits). */
class wn {
    @JvmField var a: e10? = null
    @JvmField var b: jt0? = null
    @JvmField var c: vn? = null
    @JvmField var d = 0L
}

class xn {
    @JvmField val e = wn()
    fun d() = e.d
}

/** Rectangles and circles in an ARGB colour on the draw scope's canvas; positions and sizes are two floats' bits. */
object c60 {
    private fun first(packed: Long) = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())
    private fun second(packed: Long) = java.lang.Float.intBitsToFloat(packed.toInt())
    private fun canvas(scope: xn) = (scope.e.c as c4).a

    @JvmStatic fun j0(scope: xn, color: Long, topLeft: Long, size: Long, mask: Int) =
        canvas(scope).drawRect(first(topLeft), second(topLeft), first(topLeft) + first(size), second(topLeft) + second(size), Paint().apply { this.color = color.toInt() })

    @JvmStatic fun g0(scope: xn, color: Long, radius: Float, center: Long, mask: Int) =
        canvas(scope).drawCircle(first(center), second(center), radius, Paint().apply { this.color = color.toInt() })
}

/** Colour spaces by the id a colour keeps in its low six bits. */
object mq {
    class Space(@JvmField val c: Int)

    @JvmField val e = Space(0)
    @JvmField val s = Space(16)
    @JvmField val t = Space(17)
    @JvmField val u = Space(18)
    @JvmField val v = Space(19)
    @JvmField val w = Space(20)
    @JvmField val x = Space(21)
}

/** A text range packed in a long: start in the high half, end in the low; f the smaller, e the larger, d the length. */
object hc2 {
    @JvmStatic fun f(range: Long) = minOf((range shr 32).toInt(), range.toInt())
    @JvmStatic fun e(range: Long) = maxOf((range shr 32).toInt(), range.toInt())
    @JvmStatic fun d(range: Long) = e(range) - f(range)
}

object av0 {
    @JvmStatic fun e(start: Int, end: Int) = start.toLong() shl 32 or (end.toLong() and 0xffffffffL)
}

// Flows: ensureWrapped leaves state flows (v42) and wrapped ones (b40) as they are.
interface dc0 : kotlinx.coroutines.flow.Flow<Any?>
interface v42 : dc0
class b40(flow: dc0) : dc0 by flow

// Kotlin's read-only and mutable map markers.
interface bs0
interface ds0 : bs0

/** okio's queue of timeouts: l heads it, f links the next, g is when one is due; i is signalled when the queue changes. */
class cg {
    @JvmField var f: cg? = null
    @JvmField var g = 0L

    companion object {
        @JvmField val lock = ReentrantLock()
        @JvmField val i = lock.newCondition()
        @JvmField val j = 60_000L
        @JvmField val k = TimeUnit.MILLISECONDS.toNanos(j)
        @JvmField var l: cg? = cg()
    }
}

/** A vector of items (e) of which the first g count; each aq0 keyed by a. */
class o61 {
    @JvmField var e: Array<Any?> = arrayOfNulls(16)
    @JvmField var g = 0
}

class aq0(@JvmField val a: Int)

object xv {
    @JvmStatic fun b(looper: Looper): Handler = Handler.createAsync(looper)
}
