/*
 * Sets up the window's system bars on creation and then installs the Compose content. The
 * SDK-specific bar implementation is chosen once and cached in a static holder that every later
 * onCreate reuses. A hidden updater view tagged with that implementation is added to the decor
 * view at most once, and the updater is then run directly. Finally the existing HostComposeView in
 * the content frame is reused, or a new one is created after the owner tags are placed on the
 * decor view.
 */
package cn.symelix.smartwell;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.ComposeContent;
import unnamed.ContentViewDefaults;
import unnamed.Delay;
import unnamed.HostComposeView;
import unnamed.LifecycleOwnerTags;
import unnamed.SavedStateOwnerTags;
import unnamed.StyleSelector;
import unnamed.SystemBarsImpl;
import unnamed.SystemBarsImplApi28;
import unnamed.SystemBarsImplApi29;
import unnamed.SystemBarsImplApi30;
import unnamed.SystemBarsImplApi35;
import unnamed.SystemBarsImplHolder;
import unnamed.SystemBarsUpdater;
import unnamed.SystemBarsUpdaterView;
import unnamed.ViewModelStoreOwnerTags;

public final class MainActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The status and navigation bars get separate styles, which differ only in their two
        // leading numbers.
        BarStyle statusBarStyle = new BarStyle(0, 0, new StyleSelector((byte) 10));
        BarStyle navigationBarStyle = new BarStyle(-1, -1, new StyleSelector((byte) 10));
        SystemBarsImpl currentImpl = SystemBarsImplHolder.instance;
        View decorView = getWindow().getDecorView();
        // Dereferences the decor view so that a null one fails here with NullPointerException.
        decorView.getClass();
        SystemBarsImpl impl = SystemBarsImplHolder.instance;
        // Only the first call picks an implementation by SDK level, for example 33 gives Api30, 29
        // gives Api29 and 27 gives the base class. Later calls reuse the cached instance.
        if (impl == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                impl = new SystemBarsImplApi35();
            } else if (Build.VERSION.SDK_INT >= 30) {
                impl = new SystemBarsImplApi30();
            } else if (Build.VERSION.SDK_INT >= 29) {
                impl = new SystemBarsImplApi29();
            } else if (Build.VERSION.SDK_INT >= 28) {
                impl = new SystemBarsImplApi28();
            } else {
                impl = new SystemBarsImpl();
            }
            SystemBarsImplHolder.instance = impl;
        }
        // The updater holds the implementation, both styles, this activity and the decor view, and
        // is shared by the view added below and by the direct run.
        SystemBarsUpdater updater = new SystemBarsUpdater(impl, statusBarStyle, navigationBarStyle, this, decorView, (byte) 0);
        ViewGroup viewGroup = (ViewGroup) decorView;
        // Add a hidden updater view unless a child tagged with the implementation already exists.
        int i = 0;
        while (true) {
            if (i < viewGroup.getChildCount()) {
                int next = i + 1;
                View childAt = viewGroup.getChildAt(i);
                if (childAt != null) {
                    // Any child whose tag is a SystemBarsImpl, of any subclass, counts as an
                    // existing updater view, so a second onCreate on the same decor view adds
                    // nothing.
                    if (childAt.getTag() instanceof SystemBarsImpl) {
                        break;
                    } else {
                        i = next;
                    }
                } else {
                    // A null child inside the counted range is treated as an index error.
                    throw new IndexOutOfBoundsException();
                }
            } else {
                SystemBarsUpdaterView updaterView = new SystemBarsUpdaterView(updater, viewGroup.getContext());
                // This tag is the marker that the loop above looks for on later calls.
                updaterView.setTag(impl);
                updaterView.setVisibility(8);
                updaterView.setWillNotDraw(true);
                viewGroup.addView(updaterView);
                break;
            }
        }
        // Runs once immediately, whether or not a view was added during this call.
        updater.run();
        Window window = getWindow();
        window.getClass();
        impl.applyTo(window);
        ComposeContent content = Delay.content;
        ViewGroup.LayoutParams layoutParams = ContentViewDefaults.layoutParams;
        // Looks only at the first child of the content frame, so a HostComposeView sitting at any
        // other position is not reused.
        View childAt2 = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        HostComposeView composeView = null;
        if (childAt2 instanceof HostComposeView) {
            composeView = (HostComposeView) childAt2;
        }
        if (composeView != null) {
            // Reuse keeps the existing view and only replaces its content.
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            HostComposeView newComposeView = new HostComposeView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(content);
            View decorView2 = getWindow().getDecorView();
            // Each owner tag is set only when no owner is found, so an owner already registered by
            // something else is kept.
            if (LifecycleOwnerTags.find(decorView2) == null) {
                decorView2.setTag(2131230936, this);
            }
            if (ViewModelStoreOwnerTags.find(decorView2) == null) {
                decorView2.setTag(2131230940, this);
            }
            if (SavedStateOwnerTags.find(decorView2) == null) {
                decorView2.setTag(2131230939, this);
            }
            // The tags are set before this call, so they are already on the decor view when the
            // new view is attached.
            setContentView(newComposeView, ContentViewDefaults.layoutParams);
        }
    }
}
