/*
 * Recomposes ScanFrameOverlay.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Restart block for ScanFrameOverlay, which needs only the changed bits; it reruns with the lowest
 * bit set, ignoring the flags argument and passing the composer as wg0.
 */
public final class ScanFrameOverlayRestart implements Function2<Object, Object, Object> {
    public final int changed;

    public ScanFrameOverlayRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        QrScanScreenKt.ScanFrameOverlay(changed | 1, (wg0) composer);
        return UnitValue.instance;
    }
}
