/*
 * From API 29: the system's contrast scrims are turned off, so the bars show the styles' colours.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class SystemBarsImplApi29 extends SystemBarsImplApi28 {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
