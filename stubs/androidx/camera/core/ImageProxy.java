/*
 * Stands for CameraX's ImageProxy (not served; the camera is the device's): one camera frame.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

public interface ImageProxy extends AutoCloseable {
    Bitmap toBitmap();

    @Override
    void close();
}
