/*
 * Tells whether a bar follows dark mode: the night bits of the resources' configuration. The kind
 * byte is the variant the caller asks for.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class StyleSelector {
    public final byte kind;

    public StyleSelector(byte kind) {
        this.kind = kind;
    }

    public boolean isDark(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
