/*
 * The app's colours, ARGB.
 */
package unnamed;

/**
 * Each colour is a long in 0xAARRGGBB order, alpha first; every value here starts with FF, so all
 * of them are fully opaque.
 */
public final class AppColors {
    public static final long background = 0xFFF3F6F4L;
    public static final long surface = 0xFFFFFFFFL;
    public static final long primary = 0xFF1F9D55L;
    public static final long primaryLight = 0xFFE3F4EAL;
    public static final long offline = 0xFFB0B8B4L;
    public static final long neutral = 0xFF8A9A92L;
    public static final long textPrimary = 0xFF1D2A24L;
    public static final long textSecondary = 0xFF6B7A72L;

    /**
     * The private constructor means the class is never instantiated and serves only as a holder of
     * constants.
     */
    private AppColors() {
    }
}
