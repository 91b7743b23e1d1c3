/*
 * Recomposes OptionItem with the arguments of its last call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block: keeps the arguments OptionItem was last called with and calls it again when the
 * composer reruns that group.
 */
public final class OptionItemWrapper implements Function2<Object, Object, Object> {
    public final String text;
    public final String icon;
    public final Function0 onClick;
    public final int changed;

    public OptionItemWrapper(String text, String icon, Function0 onClick, int changed) {
        this.text = text;
        this.icon = icon;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is ignored; the stored changed bits are reused with the lowest bit
        // set, and the composer is cast to wg0.
        QrScanScreenKt.OptionItem(text, icon, onClick, (wg0) composer, changed | 1);
        return UnitValue.instance;
    }
}
