/*
 * From API 28: content may also lie beside a display cutout on the short edges.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class SystemBarsImplApi28 extends SystemBarsImpl {
    @Override
    public void applyTo(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
