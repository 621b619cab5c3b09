/*
 * Checks the application_start, application_stop and application_end events that
 * ApplicationTrackerHelper tracks as UniverseActivity comes and goes. Each test resets the
 * helper's static instance through reflection and reads events from TrackingUtilities.events.
 * newEvents() returns only those added since its last call, as comma-joined strings. markPosts()
 * stamps the clock at each activity start or stop, so idle() can advance the looper to an exact
 * offset after it. The tests expect nothing at 1.5 s and the start event by 2.1 s.
 */
package com.velrotor.reader.base.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import com.velrotor.reader.ServerApplication
import com.velrotor.reader.base.preferences.ReaderPreferenceUtilities
import dk.velrotor.news_modules.UniverseActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = ServerApplication::class)
class ApplicationTrackerHelperTest {
    /**
     * Index of the first event not yet returned by newEvents.
     */
    private var seen = 0
    /**
     * Uptime in milliseconds of the latest activity start or stop.
     */
    private var posted = 0L

    /** Notes the clock when an activity starts or stops, as the app's listener posts its report then. */
    @Before
    fun markPosts() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) { posted = SystemClock.uptimeMillis() }
            override fun onActivityStopped(activity: Activity) { posted = SystemClock.uptimeMillis() }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    @Before
    fun freshSession() {
        // Clearing the static instance lets the next activity build a fresh helper. It is also
        // called mid-test to simulate a new session.
        ApplicationTrackerHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        seen = TrackingUtilities.events.size
    }

    /**
     * Event values are joined in the map's order, so a start with true, User, true becomes
     * "application_start,true,User,true". Events without the application_ prefix are dropped, and
     * seen moves to the end.
     */
    private fun newEvents(): List<String> = TrackingUtilities.events.drop(seen).map { event ->
        event.name + event.values.values.joinToString("") { ",$it" }
    }.filter { it.startsWith("application_") }.also { seen = TrackingUtilities.events.size }

    /** Runs the main looper until [millis] after the last start or stop, however long the lifecycle calls took. */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper())
        .idleFor(Duration.ofMillis((posted + millis - SystemClock.uptimeMillis()).coerceAtLeast(0)))

    @Test
    fun foregroundStartsAndBackgroundStopsAndEndsTheSession() {
        val controller = Robolectric.buildActivity(UniverseActivity::class.java).setup()
        idle(1500)
        assertEquals(emptyList<String>(), newEvents())
        idle(2100)
        assertEquals(listOf("application_start,true,User,true"), newEvents())
        // After the first tracked start, the stored version code is expected to be 1.
        assertEquals(1, ReaderPreferenceUtilities.getInt("latest_tracked_version_code", 0))
        controller.pause().stop()
        // Stop and end are both expected only after this delay following the stop.
        idle(2100)
        controller.destroy()
        assertEquals(listOf("application_stop", "application_end"), newEvents())
        val again = Robolectric.buildActivity(UniverseActivity::class.java).setup()
        idle(2100)
        assertEquals(listOf("application_start,false,User,false"), newEvents())
        // Recreating the activity is expected to report one more start with the same values.
        again.recreate()
        idle(2100)
        assertEquals(listOf("application_start,false,User,false"), newEvents())
    }

    @Test
    fun storedVersionTellsStartsApartAndQuickReturnKeepsTheSession() {
        // A stored 1, equal to the value written in the first test, makes the first value false on
        // the very first start.
        ReaderPreferenceUtilities.putInt("latest_tracked_version_code", 1)
        val first = Robolectric.buildActivity(UniverseActivity::class.java).setup()
        idle(2100)
        assertEquals(listOf("application_start,false,User,false"), newEvents())
        first.pause().stop()
        // Returning after 1 s is expected to add only another start, with no stop or end.
        idle(1000)
        first.restart().resume()
        idle(2100)
        assertEquals(listOf("application_start,false,User,false"), newEvents())
        first.pause().stop().destroy()
        idle(2100)
        freshSession()
        // A stored value of 5, different from the 1 written before, turns only the last value
        // true.
        ReaderPreferenceUtilities.putInt("latest_tracked_version_code", 5)
        Robolectric.buildActivity(UniverseActivity::class.java).setup()
        idle(2100)
        assertEquals(listOf("application_start,false,User,true"), newEvents())
    }
}
