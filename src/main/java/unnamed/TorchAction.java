/*
 * The torch: kind 4 applies the torch state to a newly bound camera, kind 5 (the option's click)
 * flips it through DialogStateAction's torch branch.
 */
package unnamed;

import androidx.camera.core.Camera;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class TorchAction implements Function0 {
    public final MutableState cameraControl;
    public final MutableState torchOn;
    public final byte kind;

    public TorchAction(MutableState cameraControl, MutableState torchOn, byte kind) {
        this.cameraControl = cameraControl;
        this.torchOn = torchOn;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 4) {
            return new DialogStateAction((MutableValue) cameraControl, (MutableValue) torchOn, kind).invoke();
        }
        Camera camera = (Camera) cameraControl.getValue();
        if (camera != null) {
            camera.getCameraControl().enableTorch((Boolean) torchOn.getValue());
        }
        return UnitValue.instance;
    }
}
