/*
 * Checks that the R constants for two drawables and three view-tree ids equal fixed numbers, and
 * that those numbers, used directly, resolve to real resources.
 */
package cn.symelix.smartwell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ids the code writes as numbers resolve to the resources public.xml pins. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void pinnedIdsKeepTheirNumbersAndResolve() {
        // If the resource build assigned other numbers, code that writes these values as literals
        // would reach the wrong resource.
        assertEquals(2131165304, R.drawable.ic_well);
        assertEquals(2131165302, R.drawable.ic_valve);
        assertEquals(2131230936, R.id.view_tree_lifecycle_owner);
        assertEquals(2131230939, R.id.view_tree_saved_state_registry_owner);
        assertEquals(2131230940, R.id.view_tree_view_model_store_owner);
        Context context = RuntimeEnvironment.getApplication();
        // Looking the numbers up through the application context shows they resolve at run time,
        // and the entry name shows which drawable the first one is.
        assertNotNull(context.getDrawable(2131165304));
        assertNotNull(context.getDrawable(2131165302));
        assertEquals("ic_well", context.getResources().getResourceEntryName(2131165304));
    }
}
