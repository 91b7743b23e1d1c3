/*
 * A scanned code's text goes to submitSerialNumber with the screen's flags and states.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * The live camera's counterpart to ScreenStateHolder: it takes the same flags and states, but the
 * text arrives already decoded.
 */
public final class SerialEntryHandler implements Function1 {
    public final AtomicBoolean handled;
    public final px coroutineScope;
    public final MutableState serialError;
    public final MutableState isSubmitting;
    public final SmartWellViewModel viewModel;
    public final Function1 onError;
    public final AtomicBoolean scanEnabled;
    public final MutableState resultMessage;

    public SerialEntryHandler(AtomicBoolean handled, px coroutineScope, MutableState serialError, MutableState isSubmitting,
            SmartWellViewModel viewModel, Function1 onError, AtomicBoolean scanEnabled, MutableState resultMessage) {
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
        // The argument is cast to String, so any other type throws ClassCastException before
        // submitting. A null is passed through to submitSerialNumber unchanged.
        QrScanScreenKt.submitSerialNumber(handled, coroutineScope, serialError, isSubmitting, viewModel, onError, scanEnabled,
                resultMessage, (String) raw);
        // The Unit value is returned whatever submitSerialNumber does.
        return UnitValue.instance;
    }
}
