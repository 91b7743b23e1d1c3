/*
 * Places a box of a given width horizontally inside a window by bias alignment. Positions are
 * clamped to fit, and any box at least as wide as the window is centred.
 */
package unnamed;

public final class HorizontalAlignmentBias implements HorizontalPositioner {
    public final BiasAlignment alignment;

    public HorizontalAlignmentBias(BiasAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int position(IntRectangle anchorBounds, long windowSize, int width, LayoutDir layoutDirection) {
        // The window width is taken from the high 32 bits of the packed size.
        int availableWidth = (int) (windowSize >> 32);
        if (width >= availableWidth) {
            // If it's too large to fit, it'll be centered
            return Math.round((1.0f + (layoutDirection == LayoutDir.Ltr ? 0.0f : -0.0f)) * ((availableWidth - width) / 2.0f));
        }
        int offset = alignment.align(width, availableWidth, layoutDirection);
        // Clamps so the box stays inside the window. For example, window 300 and width 100 keep
        // the offset within 0..200.
        return LayoutUtils.coerceIn(offset, 0, availableWidth - width);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalAlignmentBias)) return false;
        HorizontalAlignmentBias that = (HorizontalAlignmentBias) other;
        return alignment.equals(that.alignment);
    }

    @Override
    public final int hashCode() {
        // Combines the bias with a fixed margin of 0, matching the margin reported by toString.
        return ((Float.hashCode(alignment.bias) * 31) + Integer.hashCode(0));
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + alignment + ", margin=0)";
    }
}
