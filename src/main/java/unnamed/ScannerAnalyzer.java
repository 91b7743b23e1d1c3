/*
 * The scanner's disposable effect: binds the back camera to the lifecycle with a preview in the
 * preview view and an analysis that reads each frame's codes while scanning is enabled, handing the
 * first code's text on; then hands the camera on and applies the torch. A failure to start sets the
 * error text. Leaving unbinds the camera.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Used as an effect body: invoke returns the teardown to run when the effect leaves, or null when
 * the camera could not be started, so there is then nothing to undo.
 */
public final class ScannerAnalyzer implements Function1 {
    public final Context context;
    public final ExecutorService executor;
    public final by0 lifecycleOwner;
    public final Function1 cameraSetter;
    public final Function1 errorSetter;
    public final PreviewView previewView;
    public final BarcodeScanner scanner;
    /**
     * Read on the analysis executor for each frame; while it is false, frames are closed without
     * being decoded. The same flag is passed to the submit path in ScreenStateHolder and
     * SerialEntryHandler.
     */
    public final AtomicBoolean scanEnabled;
    /**
     * Called at most once per decoded frame, with the first non-null raw value; later frames can
     * call it again for as long as scanEnabled stays true.
     */
    public final Function1 onSerial;
    public final Function0 torchUpdate;

    public ScannerAnalyzer(Context context, ExecutorService executor, by0 lifecycleOwner, Function1 cameraSetter, Function1 errorSetter,
            PreviewView previewView, BarcodeScanner scanner, AtomicBoolean scanEnabled, Function1 onSerial, Function0 torchUpdate) {
        this.context = context;
        this.executor = executor;
        this.lifecycleOwner = lifecycleOwner;
        this.cameraSetter = cameraSetter;
        this.errorSetter = errorSetter;
        this.previewView = previewView;
        this.scanner = scanner;
        this.scanEnabled = scanEnabled;
        this.onSerial = onSerial;
        this.torchUpdate = torchUpdate;
    }

    @Override
    public Object invoke(Object scope) {
        try {
            // get() blocks until the provider is ready; its checked failures land in the catch
            // below and set the error text.
            ProcessCameraProvider provider = ProcessCameraProvider.getInstance(context).get();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            ImageAnalysis analysis = new ImageAnalysis.Builder().build();
            analysis.setAnalyzer(executor, image -> {
                if (scanEnabled.get()) {
                    // The frame is copied to a bitmap and given rotation 0, so the code is decoded
                    // as the sensor delivers it; the copy lets the frame be closed while the
                    // scanner still runs.
                    scanner.process(InputImage.fromBitmap(image.toBitmap(), 0)).addOnSuccessListener(barcodes -> {
                        // Only the first code with text is handed on: for codes [no raw value,
                        // "A"], "A" is passed and the loop stops.
                        for (Barcode barcode : barcodes) {
                            if (barcode.getRawValue() != null) {
                                onSerial.invoke(barcode.getRawValue());
                                break;
                            }
                        }
                    });
                }
                // Every frame is closed, scanned or not; a frame left open would keep the analysis
                // from getting new ones.
                image.close();
            });
            // Throws when the back camera cannot be bound; that also ends in the catch, with no
            // camera set.
            Camera camera = provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
            // The camera is stored before the torch update runs, so an update that reads the
            // camera state sees this camera.
            cameraSetter.invoke(camera);
            torchUpdate.invoke();
            // The teardown unbinds every use case on the provider, not only the two bound here.
            return (Runnable) provider::unbindAll;
        } catch (Exception e) {
            errorSetter.invoke("\u76f8\u673a\u542f\u52a8\u5931\u8d25");
            return null;
        }
    }
}
