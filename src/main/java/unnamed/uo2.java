/*
 * The screens' fixed pieces: the well detail's back and menu buttons' words, its dialogs' titles
 * and text and the divider between log rows, and the button the scan screen asks permission with.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class uo2 {
    public static final TextSlot e = new TextSlot("\u8fd4\u56de");
    public static final TextSlot f = new TextSlot("\u66f4\u591a");
    public static final TextSlot k = new TextSlot("\u91cd\u547d\u540d");
    public static final TextSlot o = new TextSlot("\u5220\u9664\u8bbe\u5907");
    public static final TextSlot p = new TextSlot("\u786e\u5b9a\u5220\u9664\u8be5\u8bbe\u5907\u5417\uff1f");
    /** The converter ComposeHelpers' size animation is made with; the stand-in animation converts nothing. */
    public static final Object A = new Object();

    private uo2() {
    }

    /** A divider line of the thickness in dp (0 for one pixel). */
    public static void d(x31 modifier, float thickness, long color, UiComposer composer, int changed, int defaults) {
        Boxes.box(SizeModifiers.height(Backgrounds.background(SizeModifiers.fillMaxWidth((UiModifier) modifier), color, Backgrounds.rectangle),
                Math.max(thickness, 1.0F)), composer, changed);
    }

    /** A button: its content on the primary colour; a click calls onClick. */
    public static void l(Function0 onClick, x31 modifier, boolean enabled, Object shape, Object colors, Object elevation, js content,
            UiComposer composer, int changed, int defaults) {
        UiLayerKt.container(composer, new RowPolicy(null, UiConstants.alignCenterVertically),
                Modifiers.paddingXY(Backgrounds.background(EmptyModifier.instance, AppColors.primary, Shapes.rounded(8.0F)), 14.0F, 8.0F), onClick, () -> {
                    content.invoke(composer, 0);
                    return UnitValue.instance;
                });
    }
}
