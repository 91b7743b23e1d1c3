/*
 * Kind 15 is the preview's view factory: it gives the one preview view. Kind 14 is the scan screen's
 * effect on its activity: the screen stays on while scanning and is let go when it leaves.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

import kotlin.jvm.functions.Function1;

public final class ScannerViewHook implements Function1 {
    public final Object target;
    public final byte kind;

    public ScannerViewHook(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 15) {
            return target;
        }
        Activity activity = (Activity) target;
        if (activity == null) {
            return null;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return (Runnable) () -> activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
