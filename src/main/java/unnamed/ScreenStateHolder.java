/*
 * The chosen image's answer: its first code's text goes to submitSerialNumber; an image without a
 * code, or one that cannot be read, sets the error text.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import androidx.compose.runtime.MutableState;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * The chosen image is decoded from its uri, and found turns the result into either a submission or
 * an error text.
 */
public final class ScreenStateHolder implements Function1 {
    public final Context context;
    public final MutableState serialError;
    public final AtomicBoolean handled;
    public final px coroutineScope;
    public final MutableState isSubmitting;
    public final SmartWellViewModel viewModel;
    public final Function1 onError;
    public final AtomicBoolean scanEnabled;
    public final MutableState resultMessage;

    public ScreenStateHolder(Context context, MutableState serialError, AtomicBoolean handled, px coroutineScope, MutableState isSubmitting,
            SmartWellViewModel viewModel, Function1 onError, AtomicBoolean scanEnabled, MutableState resultMessage) {
        this.context = context;
        this.serialError = serialError;
        this.handled = handled;
        this.coroutineScope = coroutineScope;
        this.isSubmitting = isSubmitting;
        this.viewModel = viewModel;
        this.onError = onError;
        this.scanEnabled = scanEnabled;
        this.resultMessage = resultMessage;
    }

    @Override
    public Object invoke(Object uri) {
        // With no uri the states are left as they are and nothing is decoded.
        if (uri == null) {
            return UnitValue.instance;
        }
        try {
            // Only IOException is caught here; reading the file can fail with it, and that sets
            // the read-failure text.
            InputImage image = InputImage.fromFilePath(context, (Uri) uri);
            // A new scanner is made for each image and limited to the three formats given, so a
            // code in any other format counts as none found. Only success is listened for.
            BarcodeScanning.getClient(new BarcodeScannerOptions.Builder().setBarcodeFormats(256, 1, 2).build()).process(image)
                    .addOnSuccessListener(barcodes -> found(barcodes));
        } catch (IOException e) {
            serialError.setValue("\u56fe\u7247\u8bfb\u53d6\u5931\u8d25");
        }
        return UnitValue.instance;
    }

    private void found(List<Barcode> barcodes) {
        // Only the first code is looked at: for codes [no raw value, "A"] the error text is set
        // even though "A" has text.
        if (barcodes.isEmpty() || barcodes.get(0).getRawValue() == null) {
            serialError.setValue("\u672a\u8bc6\u522b\u5230\u4e8c\u7ef4\u7801");
            return;
        }
        // Argument order follows submitSerialNumber, not this class's constructor.
        QrScanScreenKt.submitSerialNumber(handled, coroutineScope, serialError, isSubmitting, viewModel, onError, scanEnabled,
                resultMessage, barcodes.get(0).getRawValue());
    }
}
