/*
 * The view-model store owner of a view tree, tagged on a view of the tree under its view_tree_* id.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreOwnerTags {
    private ViewModelStoreOwnerTags() {
    }

    public static ViewModelStoreOwner find(View view) {
        return (ViewModelStoreOwner) ViewTreeTags.find(view, 2131230940);
    }
}
