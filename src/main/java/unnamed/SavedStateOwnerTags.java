/*
 * The saved-state registry owner of a view tree, tagged on a view of the tree under its view_tree_* id.
 */
package unnamed;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;

public final class SavedStateOwnerTags {
    private SavedStateOwnerTags() {
    }

    public static SavedStateRegistryOwner find(View view) {
        return (SavedStateRegistryOwner) ViewTreeTags.find(view, 2131230939);
    }
}
