/*
 * A fixed word or line: a button's, a dialog's title or text.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Content that shows one text at 14 sp in the colour given.
 */
public final class TextSlot implements Function2<Object, Object, Object> {
    public final String text;
    public final long color;

    /**
     * Without a colour, the primary text colour is used.
     */
    public TextSlot(String text) {
        this(text, AppColors.textPrimary);
    }

    public TextSlot(String text, long color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the text, colour and size are set; every other argument is left at its default.
        Texts.text(text, null, color, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (UiComposer) composer, 0, 0, 0);
        return UnitValue.instance;
    }
}
