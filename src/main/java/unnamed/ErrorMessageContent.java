/*
 * Closes the result dialog: the message and error clear, submitting ends and scanning may take a
 * code again.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class ErrorMessageContent implements Function0 {
    public final AtomicBoolean handled;
    public final AtomicBoolean scanEnabled;
    public final MutableState resultMessage;
    public final MutableState serialError;
    public final MutableState isSubmitting;
    public final byte kind;

    public ErrorMessageContent(AtomicBoolean handled, AtomicBoolean scanEnabled, MutableState resultMessage, MutableState serialError,
            MutableState isSubmitting, byte kind) {
        this.handled = handled;
        this.scanEnabled = scanEnabled;
        this.resultMessage = resultMessage;
        this.serialError = serialError;
        this.isSubmitting = isSubmitting;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The snapshot state is cleared first and the scan flags are reset last, so a code taken
        // as soon as they flip does not meet the previous result's message or error.
        resultMessage.setValue(null);
        serialError.setValue(null);
        isSubmitting.setValue(false);
        // Both flags are AtomicBooleans, so a scanner callback on another thread sees the new
        // values without locking: handled false lets the next code be processed, and scanEnabled
        // true resumes scanning.
        handled.set(false);
        scanEnabled.set(true);
        return UnitValue.instance;
    }
}
