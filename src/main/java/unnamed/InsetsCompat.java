/*
 * Window insets wrapped from the platform's, answering through a WindowInsetsWrapper.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsCompat {
    public final InsetsImplBase impl;

    private InsetsCompat(WindowInsets insets) {
        impl = new WindowInsetsWrapper(this, insets);
    }

    /** The insets as given; the view, when given, is the one they were dispatched to. */
    public static InsetsCompat fromPlatform(WindowInsets insets, View view) {
        return new InsetsCompat(insets);
    }
}
