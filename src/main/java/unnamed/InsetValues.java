/*
 * Four inset sizes in pixels: left, top, right and bottom.
 */
package unnamed;

public final class InsetValues {
    /**
     * One shared instance for all-zero insets, which of() hands out instead of allocating.
     */
    public static final InsetValues NONE = new InsetValues(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * All four sizes zero returns NONE, so of(0, 0, 0, 0) == NONE by reference; any nonzero side,
     * e.g. of(0, 24, 0, 0), builds a new instance.
     */
    public static InsetValues of(int left, int top, int right, int bottom) {
        return left == 0 && top == 0 && right == 0 && bottom == 0 ? NONE : new InsetValues(left, top, right, bottom);
    }
}
