/*
 * Stands for CameraX's UseCase (not served; the camera is the device's): what a camera is bound for.
 */
package androidx.camera.core;

public abstract class UseCase {
}
