/*
 * The app's colours, ARGB.
 */
package unnamed;

public final class AppColors {
    public static final long background = 0xFFF3F6F4L;
    public static final long surface = 0xFFFFFFFFL;
    public static final long primary = 0xFF1F9D55L;
    public static final long textPrimary = 0xFF1D2A24L;
    public static final long textSecondary = 0xFF6B7A72L;

    private AppColors() {
    }
}
