/*
 * Stands for CameraX's PreviewView (not served; the camera is the device's): the view a camera's
 * preview shows in; the stand-in camera sends it no frames.
 */
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    public enum ScaleType { FILL_CENTER }

    private ScaleType scaleType;

    public PreviewView(Context context) {
        super(context);
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return request -> { };
    }
}
