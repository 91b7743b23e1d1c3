/*
 * A scanned code's text goes to submitSerialNumber with the screen's flags and states.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class SerialEntryHandler implements Function1 {
    public final AtomicBoolean handled;
    public final px coroutineScope;
    public final m61 serialError;
    public final m61 isSubmitting;
    public final SmartWellViewModel viewModel;
    public final Function1 onError;
    public final AtomicBoolean scanEnabled;
    public final m61 resultMessage;

    public SerialEntryHandler(AtomicBoolean handled, px coroutineScope, m61 serialError, m61 isSubmitting,
            SmartWellViewModel viewModel, Function1 onError, AtomicBoolean scanEnabled, m61 resultMessage) {
        this.handled = handled;
        this.coroutineScope = coroutineScope;
        this.serialError = serialError;
        this.isSubmitting = isSubmitting;
        this.viewModel = viewModel;
        this.onError = onError;
        this.scanEnabled = scanEnabled;
        this.resultMessage = resultMessage;
    }

    @Override
    public Object invoke(Object raw) {
        QrScanScreenKt.submitSerialNumber(handled, coroutineScope, serialError, isSubmitting, viewModel, onError, scanEnabled,
                resultMessage, (String) raw);
        return UnitValue.instance;
    }
}
