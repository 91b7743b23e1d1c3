/*
 * A hidden view in the decor view that runs the bar updater again when the configuration (dark
 * mode among it) changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class SystemBarsUpdaterView extends View {
    private final SystemBarsUpdater updater;

    public SystemBarsUpdaterView(SystemBarsUpdater updater, Context context) {
        super(context);
        this.updater = updater;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updater.run();
    }
}
