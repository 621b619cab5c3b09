package com.velrotor.reader

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.velrotor.reader.base.tracking.AbstractTracker
import com.velrotor.reader.base.tracking.ApplicationTrackerHelper

/**
 * Follows the app between foreground and background by counting its started activities, and starts
 * and stops the session tracking accordingly; the session ends when the last activity is gone.
 * The application registers it with registerActivityLifecycleCallbacks.
 */
class ForegroundBackgroundListener : Application.ActivityLifecycleCallbacks {

    /**
     * Visible activities; the count goes 0 to 1 when the app comes to the foreground.
     */
    private var startedActivities = 0
    private var createdActivities = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        createdActivities++
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1) {
            // Only the step from 0 to 1 starts tracking: the next activity starts before the
            // previous stops, so switching screens keeps one session.
            ApplicationTrackerHelper.getInstance().startTracking(AbstractTracker.StartingMethods.User)
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        if (startedActivities == 0) {
            // Zero means no activity is visible, so the app has gone to the background.
            ApplicationTrackerHelper.getInstance().stopTracking()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        createdActivities--
        if (createdActivities == 0 && !activity.isChangingConfigurations) {
            // A rotation destroys and recreates the last activity; isChangingConfigurations keeps
            // that from ending the session.
            ApplicationTrackerHelper.getInstance().endTracking()
        }
    }
}
