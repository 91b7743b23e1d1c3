/*
 * Stand-in for androidx.profileinstaller's ProfileInstaller (an AAR, not served): installing an
 * ART baseline profile is the device's work, so writeProfile only reports to the diagnostics
 * that no profile was written.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProfileWriter {
    public interface Diagnostics {
        void onResultReceived(int code, Object data);
    }

    /** The result code for "no profile was written". */
    public static final int RESULT_NOT_WRITABLE = 4;

    public static final Diagnostics emptyDiagnostics = (code, data) -> {
    };

    private ProfileWriter() {
    }

    public static void writeProfile(Context context, Executor executor, Diagnostics diagnostics, boolean force) {
        executor.execute(() -> diagnostics.onResultReceived(RESULT_NOT_WRITABLE, null));
    }
}
