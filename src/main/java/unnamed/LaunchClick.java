/*
 * A click that launches: kind 0 asks for the camera permission, kind 1 picks an image.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LaunchClick implements Function0 {
    public final t11 launcher;
    public final byte kind;

    public LaunchClick(t11 launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch(kind == 0 ? "android.permission.CAMERA" : "image/*");
        return UnitValue.instance;
    }
}
