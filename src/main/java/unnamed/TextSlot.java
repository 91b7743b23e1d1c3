/*
 * A dialog's fixed title or text.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TextSlot implements Function2<Object, Object, Object> {
    public final String text;

    public TextSlot(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Texts.text(text, null, AppColors.textPrimary, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (UiComposer) composer, 0, 0, 0);
        return UnitValue.instance;
    }
}
