/*
 * Applies the bar styles to a window: the status and navigation bar colours. The subclasses add
 * what later Android versions allow.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class SystemBarsImpl {
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        window.setStatusBarColor(statusBarStyle.scrim(statusBarDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarDark));
    }

    public void applyTo(Window window) {
    }
}
