/*
 * From API 30: content may lie beside a display cutout on every edge.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class SystemBarsImplApi30 extends SystemBarsImplApi29 {
    @Override
    public void applyTo(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
