/*
 * The platform WindowInsets behind an InsetsCompat, and what a version of it answers.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class InsetsImplBase {
    public final InsetsCompat host;
    public final WindowInsets platformInsets;

    protected InsetsImplBase(InsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    /**
     * Copy constructor: the new impl gets its own WindowInsets copied from the source's platform
     * insets, so it does not share that object with src, and it answers for the given host rather
     * than src's.
     */
    protected InsetsImplBase(InsetsCompat host, WindowInsetsWrapper src) {
        this(host, new WindowInsets(src.platformInsets));
    }

    public abstract InsetsCompat consumeStableInsets();

    public abstract InsetsCompat consumeSystemWindowInsets();

    /**
     * Sizes come back as InsetValues in pixels, so all-zero stable insets can be the shared NONE
     * instance.
     */
    public abstract InsetValues getStableInsets();

    public abstract boolean isConsumed();

    public abstract void setStableInsets(InsetValues stableInsets);
}
