/*
 * Closes the result dialog: the message and error clear, submitting ends and scanning may take a
 * code again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class ErrorMessageContent implements Function0 {
    public final AtomicBoolean handled;
    public final AtomicBoolean scanEnabled;
    public final m61 resultMessage;
    public final m61 serialError;
    public final m61 isSubmitting;
    public final byte kind;

    public ErrorMessageContent(AtomicBoolean handled, AtomicBoolean scanEnabled, m61 resultMessage, m61 serialError,
            m61 isSubmitting, byte kind) {
        this.handled = handled;
        this.scanEnabled = scanEnabled;
        this.resultMessage = resultMessage;
        this.serialError = serialError;
        this.isSubmitting = isSubmitting;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        resultMessage.setValue(null);
        serialError.setValue(null);
        isSubmitting.setValue(false);
        handled.set(false);
        scanEnabled.set(true);
        return UnitValue.instance;
    }
}
