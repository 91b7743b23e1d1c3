/*
 * The result dialog's text: the message it holds.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class ResultMessageText implements Function2<Object, Object, Object> {
    public final MutableState message;
    /**
     * Stored with the message but never read by invoke.
     */
    public final byte kind;

    public ResultMessageText(MutableState message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The state is read inside the block, so a new message recomposes just this text; null
        // shows as empty, and any other value must be a String.
        Object text = message.getValue();
        // Only the text, primary color, 14 sp size and composer are given; every other parameter
        // is passed as null, zero or false.
        Texts.text(text == null ? "" : (String) text, null, AppColors.textPrimary, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false,
                0, 0, null, (UiComposer) composer, 0, 0, 0);
        return UnitValue.instance;
    }
}
