/*
 * Applies optional width and height bounds to a child's layout constraints, with NaN marking a
 * bound as unset: left is the minimum width, right the maximum width, top the minimum height and
 * bottom the maximum height. clampedRange turns the bounds into one pixel range stored in a long.
 * measure and the four intrinsic methods each recompute that range on every call. Without
 * reversed, set bounds replace the incoming constraints, and unset ones keep the incoming value
 * pulled into the range.
 */
package unnamed;

public final class BoundedClipLayer extends LayoutModifier implements OffsetMapper {
    public float left;
    public float top;
    public float right;
    public float bottom;
    /**
     * When true, measure constrains the incoming constraints by the bound range, and intrinsic
     * queries pass their input to the child unchanged.
     */
    public boolean reversed;

    @Override
    public final MeasureResult measure(final MeasureScope measureScope, MeasureNode measureNode, long j) {
        final long clampedRange = clampedRange(measureScope);
        long j2;
        if (this.reversed) {
            j2 = RangeCodec.constrain(j, clampedRange);
        } else {
            int minWidth;
            if (!Float.isNaN(this.left)) {
                minWidth = RangeUnpacker.minWidth(clampedRange);
            } else {
                // An unset minimum keeps the incoming one but never above the bound maximum:
                // incoming 300 with a bound maximum of 200 gives 200, so the minimum cannot exceed
                // the maximum.
                minWidth = RangeUnpacker.minWidth(j);
                int boundMaxWidth = RangeUnpacker.maxWidth(clampedRange);
                if (minWidth > boundMaxWidth) {
                    minWidth = boundMaxWidth;
                }
            }
            int maxWidth;
            if (!Float.isNaN(this.right)) {
                maxWidth = RangeUnpacker.maxWidth(clampedRange);
            } else {
                // An unset maximum keeps the incoming one but never below the bound minimum;
                // heights below follow the same two rules.
                maxWidth = RangeUnpacker.maxWidth(j);
                int boundMinWidth = RangeUnpacker.minWidth(clampedRange);
                if (maxWidth < boundMinWidth) {
                    maxWidth = boundMinWidth;
                }
            }
            int minHeight;
            if (!Float.isNaN(this.top)) {
                minHeight = RangeUnpacker.minHeight(clampedRange);
            } else {
                minHeight = RangeUnpacker.minHeight(j);
                int boundMaxHeight = RangeUnpacker.maxHeight(clampedRange);
                if (minHeight > boundMaxHeight) {
                    minHeight = boundMaxHeight;
                }
            }
            int maxHeight;
            if (!Float.isNaN(this.bottom)) {
                maxHeight = RangeUnpacker.maxHeight(clampedRange);
            } else {
                maxHeight = RangeUnpacker.maxHeight(j);
                int boundMinHeight = RangeUnpacker.minHeight(clampedRange);
                if (maxHeight < boundMinHeight) {
                    maxHeight = boundMinHeight;
                }
            }
            j2 = RangeCodec.create(minWidth, maxWidth, minHeight, maxHeight);
        }
        // The child is measured once, and this layout takes exactly the child's width and height,
        // passing an empty map.
        final IntSize e = measureNode.measure(j2);
        int width = e.width;
        int height = e.height;
        PlacementBlock placement = new PlacementBlock(e, (byte) 8);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, placement);
    }

    // Converts the configured bounds to pixel constraints; unset bounds leave the range open
    public final long clampedRange(MeasureScope measureScope) {
        boolean noMaxWidth = Float.isNaN(this.right);
        int minHeight = 0;
        int maxWidth;
        if (!noMaxWidth) {
            maxWidth = measureScope.toPixels(this.right);
            // Negative pixel results are raised to 0.
            if (maxWidth < 0) {
                maxWidth = 0;
            }
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        int maxHeight;
        if (!Float.isNaN(this.bottom)) {
            maxHeight = measureScope.toPixels(this.bottom);
            if (maxHeight < 0) {
                maxHeight = 0;
            }
        } else {
            maxHeight = Integer.MAX_VALUE;
        }
        int minWidth;
        if (!Float.isNaN(this.left)) {
            minWidth = measureScope.toPixels(this.left);
            if (minWidth < 0) {
                minWidth = 0;
            }
            // The minimum is capped at the maximum; if it then equals Integer.MAX_VALUE, for
            // example with right unset and a huge left, it falls back to 0.
            if (minWidth > maxWidth) {
                minWidth = maxWidth;
            }
            if (minWidth == Integer.MAX_VALUE) {
                minWidth = 0;
            }
        } else {
            minWidth = 0;
        }
        if (!Float.isNaN(this.top)) {
            int topPixels = measureScope.toPixels(this.top);
            if (topPixels < 0) {
                topPixels = 0;
            }
            if (topPixels > maxHeight) {
                topPixels = maxHeight;
            }
            // Top is clamped the same way, and minHeight keeps its initial 0 when the result would
            // be Integer.MAX_VALUE.
            if (topPixels != Integer.MAX_VALUE) {
                minHeight = topPixels;
            }
        }
        return RangeCodec.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    @Override
    public final int forwardIndex(IntrinsicScope intrinsicScope, MeasureNode measureNode, int i) {
        long clampedRange = clampedRange(intrinsicScope);
        // When RangeUnpacker reports a fixed width, the maximum width is returned without querying
        // the child.
        if (RangeUnpacker.hasFixedWidth(clampedRange)) {
            return RangeUnpacker.maxWidth(clampedRange);
        }
        // Without reversed, the given height is first constrained to the range, then the child's
        // maximum intrinsic width is constrained to the width bounds.
        return RangeCodec.constrainWidth(measureNode.maxIntrinsicWidth(!this.reversed ? RangeCodec.constrainHeight(i, clampedRange) : i), clampedRange);
    }

    @Override
    public final int forwardOffset(IntrinsicScope intrinsicScope, MeasureNode measureNode, int i) {
        long clampedRange = clampedRange(intrinsicScope);
        if (RangeUnpacker.hasFixedWidth(clampedRange)) {
            return RangeUnpacker.maxWidth(clampedRange);
        }
        // Same steps as forwardIndex, using the child's minimum intrinsic width.
        return RangeCodec.constrainWidth(measureNode.minIntrinsicWidth(!this.reversed ? RangeCodec.constrainHeight(i, clampedRange) : i), clampedRange);
    }

    @Override
    public final int inverseIndex(IntrinsicScope intrinsicScope, MeasureNode measureNode, int i) {
        long clampedRange = clampedRange(intrinsicScope);
        if (RangeUnpacker.hasFixedHeight(clampedRange)) {
            return RangeUnpacker.maxHeight(clampedRange);
        }
        // Height counterpart: the given width is constrained when not reversed, and the child's
        // minimum intrinsic height is kept within the height bounds.
        return RangeCodec.constrainHeight(measureNode.minIntrinsicHeight(!this.reversed ? RangeCodec.constrainWidth(i, clampedRange) : i), clampedRange);
    }

    @Override
    public final int inverseOffset(IntrinsicScope intrinsicScope, MeasureNode measureNode, int i) {
        long clampedRange = clampedRange(intrinsicScope);
        if (RangeUnpacker.hasFixedHeight(clampedRange)) {
            return RangeUnpacker.maxHeight(clampedRange);
        }
        // Same steps as inverseIndex, using the child's maximum intrinsic height.
        return RangeCodec.constrainHeight(measureNode.maxIntrinsicHeight(!this.reversed ? RangeCodec.constrainWidth(i, clampedRange) : i), clampedRange);
    }
}
