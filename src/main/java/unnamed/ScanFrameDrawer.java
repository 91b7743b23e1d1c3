/*
 * Draws the scan frame on the canvas it is handed: a corner mark of white strokes at each corner.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.jvm.functions.Function1;

public final class ScanFrameDrawer implements Function1 {
    public final byte kind;

    public ScanFrameDrawer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        Canvas canvas = (Canvas) target;
        // A new anti-aliased paint for each draw: opaque white with 6 px strokes.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(6.0F);
        android.graphics.Rect bounds = canvas.getClipBounds();
        float w = bounds.width();
        float h = bounds.height();
        // The arm is a sixth of the shorter clip side; a 600 by 900 clip gives 100 px arms.
        float arm = Math.min(w, h) / 6.0F;
        // Each row is a corner's x and y, then the directions of its two arms, +1 right or down
        // and -1 left or up, so every arm runs inward.
        float[][] corners = {{0, 0, 1, 1}, {w, 0, -1, 1}, {0, h, 1, -1}, {w, h, -1, -1}};
        for (float[] c : corners) {
            // The horizontal arm, then the vertical one, both starting at the corner point.
            canvas.drawLine(c[0], c[1], c[0] + c[2] * arm, c[1], paint);
            canvas.drawLine(c[0], c[1], c[0], c[1] + c[3] * arm, paint);
        }
        return UnitValue.instance;
    }
}
