/*
 * Stands for CameraX's CameraControl (not served; the camera is the device's): turns the torch on or off.
 */
package androidx.camera.core;

public interface CameraControl {
    void enableTorch(boolean torch);
}
