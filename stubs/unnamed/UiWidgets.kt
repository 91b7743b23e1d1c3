/*
 * Stand-in for Compose UI's text, spacer, box and icon composables (the renderer, not served):
 * each emits an Android View node, TextView for text, View for spacers and boxes, ImageView for
 * icons and painters.
 */
package unnamed

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

object TextUnits {
    /** A size in sp. */
    @JvmStatic
    fun sp(value: Int) = value.toLong()
}

class TextWeight(val bold: Boolean) {
    companion object {
        @JvmField val bold = TextWeight(true)
        @JvmField val semiBold = TextWeight(true)
    }
}

object Texts {
    @JvmStatic
    fun text(
        text: String, modifier: UiModifier?, color: Long, fontSize: Long, weight: TextWeight?, letterSpacing: Long,
        decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: Any?, composer: UiComposer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.leaf({ TextView(it) }) { view ->
        view as TextView
        (modifier ?: EmptyModifier.instance).applyTo(view)
        view.text = text
        if (color != 0L) view.setTextColor(color.toInt())
        if (fontSize > 0) view.textSize = fontSize.toFloat()
        view.typeface = if (weight?.bold == true) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        if (maxLines > 0) view.maxLines = maxLines
    }
}

object LayoutUtils {
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int) = value.coerceIn(min, max)

    @JvmStatic
    fun spacer(composer: UiComposer, modifier: UiModifier) = composer.leaf({ View(it) }) { modifier.applyTo(it) }
}

object Boxes {
    @JvmStatic
    fun measurePolicy(align: BoxAlign, propagateMinConstraints: Boolean) = BoxPolicy(align, propagateMinConstraints)

    /** An empty box: what shows is its modifier, a divider or a dot. */
    @JvmStatic
    fun box(modifier: UiModifier, composer: UiComposer, changed: Int) = composer.leaf({ View(it) }) { modifier.applyTo(it) }
}

/** A drawable resource to show as an image. */
class ImagePainter(val resId: Int)

/** One segment of an icon's path. */
class CurveNode(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float)

class SolidFill(val color: Long)

object PathDefaults {
    const val defaultFillType = 0
}

/** Records an icon path's commands; the stand-in keeps them but shows the icon as a solid shape. */
class PathBuilder(val kind: Byte) {
    @JvmField
    val nodes = ArrayList<Any>()

    private fun add(command: String, vararg values: Float) = nodes.add(command to values.toList())

    fun moveTo(x: Float, y: Float) = add("M", x, y)
    fun lineTo(x: Float, y: Float) = add("L", x, y)
    fun lineToRelative(dx: Float, dy: Float) = add("l", dx, dy)
    fun horizontalLineToRelative(dx: Float) = add("h", dx)
    fun verticalLineToRelative(dy: Float) = add("v", dy)
    fun curveToRelative(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = add("c", x1, y1, x2, y2, x3, y3)
    fun reflectiveCurveToRelative(x1: Float, y1: Float, x2: Float, y2: Float) = add("s", x1, y1, x2, y2)
    fun close() = add("z")
}

class VectorIcon(val name: String, val widthDp: Float, val heightDp: Float, val paths: List<Pair<List<Any>, SolidFill>>)

class IconBuilder(
    val name: String, val defaultWidth: Float, val defaultHeight: Float, val viewportWidth: Float, val viewportHeight: Float,
    val tint: Long, val blendMode: Int, val autoMirror: Boolean, val defaults: Int,
) {
    val paths = ArrayList<Pair<List<Any>, SolidFill>>()

    fun build() = VectorIcon(name, defaultWidth, defaultHeight, paths)

    companion object {
        @JvmStatic
        fun addPath(builder: IconBuilder, nodes: List<Any>, fill: SolidFill) {
            builder.paths.add(nodes.toList() to fill)
        }
    }
}

object IconResources {
    @JvmField
    var notificationsIcon: VectorIcon? = null

    @JvmStatic
    fun painter(resId: Int, composer: UiComposer) = ImagePainter(resId)
}

object IconViews {
    /** A vector icon, shown as a solid rounded shape in its tint. */
    @JvmStatic
    fun iconVector(icon: VectorIcon, description: String?, modifier: UiModifier, tint: Long, composer: UiComposer, changed: Int, defaults: Int) =
        composer.leaf({ ImageView(it) }) { view ->
            modifier.applyTo(view)
            (view as ImageView).setImageDrawable(GradientDrawable().apply { setColor(tint.toInt()); cornerRadius = 4f; setSize(24, 24) })
            view.contentDescription = description ?: icon.name
        }

    @JvmStatic
    fun iconPainter(painter: ImagePainter, description: String?, modifier: UiModifier, tint: Long, composer: UiComposer, changed: Int, defaults: Int) =
        composer.leaf({ ImageView(it) }) { view ->
            modifier.applyTo(view)
            (view as ImageView).setImageResource(painter.resId)
            view.contentDescription = description
        }
}

/** An icon button: the icon's name as its word on a tinted shape; a click calls onClick. */
object ActionIcon {
    @JvmStatic
    fun render(icon: VectorIcon, onClick: () -> Any?, modifier: UiModifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, composer: UiComposer, changed: Int) =
        composer.leaf({ TextView(it) }) { view ->
            Modifiers.paddingXY(Backgrounds.background(modifier ?: EmptyModifier.instance, AppColors.primary, Shapes.rounded(8f)), 10f, 6f).applyTo(view)
            (view as TextView).text = icon.name
            view.setTextColor(Colors.white.toInt())
            view.setOnClickListener { onClick.invoke() }
        }
}

/** Hands each edit of a field to the latest onValueChange. */
private class FieldWatcher(var onValueChange: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) = onValueChange(s.toString())
}

object TextFields {
    /** A text field as EditText: shows value, reports each edit to onValueChange and its focus to focused. */
    @JvmStatic
    fun field(value: String, onValueChange: (String) -> Unit, focused: MutableValue<Boolean>, composer: UiComposer) =
        composer.leaf({ EditText(it).apply { tag = FieldWatcher(onValueChange).also { w -> addTextChangedListener(w) } } }) { view ->
            view as EditText
            (view.tag as FieldWatcher).onValueChange = onValueChange
            if (view.text.toString() != value) view.setText(value)
            view.setOnFocusChangeListener { _, hasFocus -> focused.value = hasFocus }
            SizeModifiers.fillMaxWidth.applyTo(view)
        }
}

object Indicators {
    /** A spinning progress indicator. */
    @JvmStatic
    fun progress(modifier: UiModifier, color: Long, composer: UiComposer) = composer.leaf({ ProgressBar(it) }) { modifier.applyTo(it) }
}

object Menus {
    /** A dropdown menu: while expanded its items show in place, in a column. */
    @JvmStatic
    fun dropdown(expanded: Boolean, onDismiss: () -> Any?, content: ComposeSlot, composer: UiComposer, changed: Int) {
        composer.group(0x5e13_0001) {
            if (expanded) composer.container(ColumnPolicy(null, UiConstants.alignStart), Backgrounds.background(EmptyModifier.instance, AppColors.surface, Shapes.rounded(8f))) {
                content.invoke(null, composer, 0)
            }
        }
    }
}

object Dialogs {
    /** An alert dialog, shown in place: title, text, then the dismiss and confirm buttons in a row. */
    @JvmStatic
    fun alert(
        onDismiss: () -> Any?, confirm: Function2<Any?, Any?, Any?>, modifier: UiModifier?, dismiss: Function2<Any?, Any?, Any?>?,
        title: Function2<Any?, Any?, Any?>?, text: Function2<Any?, Any?, Any?>?, shape: Any?, containerColor: Long, iconColor: Long,
        titleColor: Long, textColor: Long, properties: Any?, composer: UiComposer, changed: Int, changed1: Int,
    ) = composer.container(ColumnPolicy(SpacedArrangement(8f, false, null), UiConstants.alignStart),
        Modifiers.paddingXY(Backgrounds.background(SizeModifiers.fillMaxWidth, AppColors.surface, Shapes.rounded(16f)), 20f, 16f)) {
        title?.invoke(composer, 0)
        text?.invoke(composer, 0)
        composer.container(RowPolicy(SpacedArrangement(8f, false, null), UiConstants.alignCenterVertically), EmptyModifier.instance) {
            dismiss?.invoke(composer, 0)
            confirm.invoke(composer, 0)
        }
    }
}
