/*
 * The platform ApiClient builds on, and its callback executor (none: suspend calls resume on their
 * own dispatcher).
 */
package unnamed;

public final class PlatformDefaults {
    public static final CallbackExecutor executor = null;
    public static final PlatformSupport platform = new PlatformSupport();

    private PlatformDefaults() {}
}
