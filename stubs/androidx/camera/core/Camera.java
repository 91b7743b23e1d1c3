/*
 * Stands for CameraX's Camera (not served; the camera is the device's): the bound camera, whose
 * control sets the torch.
 */
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();
}
