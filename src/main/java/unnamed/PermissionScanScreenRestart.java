/*
 * Recomposes PermissionScanScreen with the arguments of its last call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block: keeps the view model, both callbacks and changed bits from the
 * PermissionScanScreen call that created it.
 */
public final class PermissionScanScreenRestart implements Function2<Object, Object, Object> {
    public final SmartWellViewModel viewModel;
    public final Function0 onSerialSubmitted;
    public final Function1 onError;
    public final int changed;

    public PermissionScanScreenRestart(SmartWellViewModel viewModel, Function0 onSerialSubmitted, Function1 onError, int changed) {
        this.viewModel = viewModel;
        this.onSerialSubmitted = onSerialSubmitted;
        this.onError = onError;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Calls PermissionScanScreen again with those same arguments; the flags argument is
        // unused, the stored changed bits are reused with the lowest bit set, and the composer is
        // cast to wg0.
        QrScanScreenKt.PermissionScanScreen(viewModel, onSerialSubmitted, onError, (wg0) composer, changed | 1);
        return UnitValue.instance;
    }
}
