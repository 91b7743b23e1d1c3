/*
 * Wraps platform WindowInsets and caches the stable insets read from them. A copy made from
 * another wrapper shares that cached value.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends InsetsImplBase {

    /**
     * Null means not yet read; getStableInsets fills it from the platform on first call.
     */
    public InsetValues stableInsets = null;

    public WindowInsetsWrapper(InsetsCompat rootWindowInsets, WindowInsets src) {
        super(rootWindowInsets, src);
    }

    public WindowInsetsWrapper(InsetsCompat rootWindowInsets, WindowInsetsWrapper src) {
        super(rootWindowInsets, src);
        // Carries over the cached stable insets, whether computed or set, so the copy never
        // rereads the platform.
        stableInsets = src.stableInsets;
    }

    @Override
    public InsetsCompat consumeStableInsets() {
        // The null second argument means the result carries no root-view information.
        return InsetsCompat.fromPlatform(platformInsets.consumeStableInsets(), null);
    }

    @Override
    public InsetsCompat consumeSystemWindowInsets() {
        return InsetsCompat.fromPlatform(platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final InsetValues getStableInsets() {
        // Once this field is set, whether here or through setStableInsets, the platform values are
        // no longer consulted.
        if (stableInsets == null) {
            WindowInsets insets = platformInsets;
            stableInsets = InsetValues.of(
                    insets.getStableInsetLeft(),
                    insets.getStableInsetTop(),
                    insets.getStableInsetRight(),
                    insets.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(InsetValues stableInsets) {
        this.stableInsets = stableInsets;
    }
}
