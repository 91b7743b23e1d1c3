/*
 * Kind 3 is the result dialog's confirm button, which closes it as its dismiss does; otherwise it
 * recomposes ScannerContent with the arguments of its last call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two constructors pick the branch: the first stores ScannerContent's arguments and flags with
 * kind 0, and the second stores the dialog's flags and states with the kind given.
 */
public final class ScannerContentBlock implements Function2<Object, Object, Object> {
    /**
     * What each slot holds depends on kind: for kind 3 the handled and scanEnabled flags and three
     * states, otherwise ScannerContent's five arguments in call order.
     */
    public final Object[] values;
    /**
     * Only set by the first constructor; the dialog branch leaves it 0 and never reads it.
     */
    public final int changed;
    public final byte kind;

    public ScannerContentBlock(Function1 onScanned, Function1 cameraRequested, AtomicBoolean handled, Function1 onError, Function0 onBarcode, int changed) {
        this.values = new Object[] {onScanned, cameraRequested, handled, onError, onBarcode};
        this.changed = changed;
        this.kind = 0;
    }

    public ScannerContentBlock(AtomicBoolean handled, AtomicBoolean scanEnabled, MutableState resultMessage, MutableState serialError, MutableState isSubmitting, byte kind) {
        this.values = new Object[] {handled, scanEnabled, resultMessage, serialError, isSubmitting};
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Object[] v = values;
        if (kind == 3) {
            // A new close action of kind 1 is made on each run from the same five values, so it
            // always acts on the states this block holds.
            Function0 close = new ErrorMessageContent((AtomicBoolean) v[0], (AtomicBoolean) v[1], (MutableState) v[2], (MutableState) v[3], (MutableState) v[4], (byte) 1);
            SharedUi.button("\u786e\u5b9a", close, (UiComposer) composer);
        } else {
            // The saved flags are passed with bit 0 set; for example, changed 6 is passed as 7.
            QrScanScreenKt.ScannerContent((Function1) v[0], (Function1) v[1], (AtomicBoolean) v[2], (Function1) v[3], (Function0) v[4], (wg0) composer, changed | 1);
        }
        return UnitValue.instance;
    }
}
