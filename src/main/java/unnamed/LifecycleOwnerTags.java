/*
 * The lifecycle owner of a view tree, tagged on a view of the tree under its view_tree_* id.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerTags {
    private LifecycleOwnerTags() {
    }

    public static LifecycleOwner find(View view) {
        return (LifecycleOwner) ViewTreeTags.find(view, 2131230936);
    }
}
