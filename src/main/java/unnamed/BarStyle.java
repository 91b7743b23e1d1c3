/*
 * The colours of one system bar: a scrim for light and one for dark mode, and the selector that
 * tells which mode the resources are in.
 */
package unnamed;

import android.content.res.Resources;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final StyleSelector selector;

    public BarStyle(int lightScrim, int darkScrim, StyleSelector selector) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.selector = selector;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }

    public boolean isDark(Resources resources) {
        return selector.isDark(resources);
    }
}
