/*
 * Runs a profile-writing job for a Context, choosing by mode whether to run it on a one-thread
 * background executor or on the calling thread.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WidgetRefreshTask implements Runnable {
    public final Context context;
    /**
     * Mode 0 dispatches the work; any other value does the work directly.
     */
    public final byte mode;

    public WidgetRefreshTask(Context context, byte mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        // Mode 0 hands the work to a single background thread; any other mode does it directly.
        switch (mode) {
            case 0:
                LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Zero core threads, at most one, and zero keep-alive: queued tasks run one at a
                // time on a thread that exits once idle. Each mode-0 run creates a new executor.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, unit, queue);
                // Re-enqueues a mode-1 copy, so the background thread takes the default branch.
                executor.execute(new WidgetRefreshTask(context, (byte) 1));
                return;
            default:
                DirectExecutor request = new DirectExecutor();
                // Runs the writer inline through a DirectExecutor, passing the empty diagnostics
                // object and false.
                ProfileWriter.writeProfile(context, request, ProfileWriter.emptyDiagnostics, false);
        }
    }
}
