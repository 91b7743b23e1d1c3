/*
 * The scan screen's first effect: without the camera permission, it is asked for.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

public final class CameraPermissionRequest implements Function2 {
    public final t11 launcher;
    public final MutableState cameraGranted;
    public final Object continuation;
    public final byte kind;

    public CameraPermissionRequest(t11 launcher, MutableState cameraGranted, Object continuation, byte kind) {
        this.launcher = launcher;
        this.cameraGranted = cameraGranted;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The cast expects the state to hold a Boolean, and a null value would throw. When the
        // permission is already granted, nothing is launched and the effect returns Unit at once
        // without suspending.
        if (!(Boolean) cameraGranted.getValue()) {
            // This string is the value of Manifest.permission.CAMERA.
            launcher.launch("android.permission.CAMERA");
        }
        return UnitValue.instance;
    }
}
