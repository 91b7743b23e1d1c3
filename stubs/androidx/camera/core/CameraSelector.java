/*
 * Stands for CameraX's CameraSelector (not served; the camera is the device's): which camera to bind.
 */
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
