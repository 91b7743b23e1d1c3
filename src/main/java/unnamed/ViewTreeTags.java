/*
 * Finds the owner a view tree holds under its tag, looking from the view up through its parents.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

final class ViewTreeTags {
    private ViewTreeTags() {
    }

    static Object find(View view, int tag) {
        while (view != null) {
            Object owner = view.getTag(tag);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
