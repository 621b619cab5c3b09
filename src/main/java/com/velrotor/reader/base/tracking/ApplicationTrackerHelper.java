/*
 * Counts unmatched startTracking calls and reports application start, stop and end events to
 * TrackingUtilities, with each start and stop report posted two seconds late on a shared Handler.
 * A stop posted when the count reaches zero is cancelled by a start within those two seconds. A
 * version code kept in preferences sets the first-time and updated flags of each start report.
 */
package com.velrotor.reader.base.tracking;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities;

public class ApplicationTrackerHelper {

    private static ApplicationTrackerHelper instance;
    private final Handler handler;
    private int latestTrackedVersionCode;

    private volatile int activeCount = 0;

    private Runnable pendingTask;

    private ApplicationTrackerHelper() {
        // Handler() binds to the calling thread's Looper, so the first getInstance must happen on
        // a thread that has one.
        this.handler = new Handler();
        this.latestTrackedVersionCode = ReaderPreferenceUtilities.getInt("latest_tracked_version_code", 0);
    }

    public static ApplicationTrackerHelper getInstance() {
        if (instance == null) {
            synchronized (ApplicationTrackerHelper.class) {
                if (instance == null) {
                    instance = new ApplicationTrackerHelper();
                }
            }
        }
        return instance;
    }

    private static void reportTracking(boolean firstTime, AbstractTracker.StartingMethods startingMethod, boolean updatedApp) {
        TrackingUtilities
                .INSTANCE
                .trackApplicationStart(firstTime, startingMethod, updatedApp);
    }

    /**
     * Reports the end at once, only when nothing is active; it does not cancel a waiting stop
     * report.
     */
    public void endTracking() {
        if (!isTracking()) {
            activeCount = 0;
            TrackingUtilities.INSTANCE.trackApplicationEnd();
        }
    }

    public void startTracking(AbstractTracker.StartingMethods startingMethod) {
        boolean firstTime = (latestTrackedVersionCode == 0);

        int versionCode = 0;

        try {
            PackageManager pm = ContextHolder.Companion.getInstance().context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ContextHolder.Companion.getInstance().context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // firstTime was read before this update, and a failed version lookup leaves 0. Example:
        // stored 0 and installed 42 make firstTime and updatedApp both true and store 42; the next
        // start sees 42 and reports neither.
        boolean updatedApp = (latestTrackedVersionCode != versionCode);

        if (updatedApp) {
            ReaderPreferenceUtilities.putInt("latest_tracked_version_code", versionCode);
            latestTrackedVersionCode = versionCode;
        }

        activeCount++;

        // pendingTask only ever holds a stop report, so this cancels one still waiting and a quick
        // return reports no stop.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }

        handler.postDelayed(() -> reportTracking(firstTime, startingMethod, updatedApp), 2000);
    }

    public void stopTracking() {
        activeCount--;
        if (!isTracking()) {
            activeCount = 0;

            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }

            // Stored because each method reference is a new Runnable, and removeCallbacks needs
            // this exact object.
            pendingTask = TrackingUtilities.INSTANCE::trackApplicationStop;

            handler.postDelayed(pendingTask, 2000);
        }
    }

    public boolean isTracking() {
        return (activeCount > 0);
    }
}
