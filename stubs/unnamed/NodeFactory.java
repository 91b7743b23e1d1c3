/*
 * Part of the stand-in for Compose UI (the renderer, not served): makes the Android View that
 * stands for a layout node.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public interface NodeFactory {
    View create(Context context);
}
