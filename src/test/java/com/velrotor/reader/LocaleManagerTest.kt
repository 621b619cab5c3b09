/*
 * Checks that LocaleManager takes the app's language from a string resource rather than from the
 * device locale, and that it asks Play Feature Delivery to install that language. Each test
 * collects the requested languages through a listener that is registered only around the code
 * under test.
 */
package com.velrotor.reader

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import org.robolectric.RuntimeEnvironment
import dk.velrotor.news_modules.UniverseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.Locale

/**
 * The device is set to French, so an English result shows that the app's own setting was used.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR", application = ServerApplication::class)
class LocaleManagerTest {

    /** Runs [block] and returns the languages of the install sessions that Play Feature Delivery reports. */
    private fun requestedLanguages(block: () -> Unit): List<String> {
        val languages = mutableListOf<String>()
        val listener = SplitInstallStateUpdatedListener { languages += it.languages() }
        val manager = SplitInstallManagerFactory.create(RuntimeEnvironment.getApplication())
        manager.registerListener(listener)
        try {
            block()
            // Idles so that listener callbacks posted to the main looper arrive before the
            // listener is unregistered.
            ShadowLooper.idleMainLooper()
        } finally {
            // Unregistered in finally, so a failing block leaves no listener behind for later
            // tests.
            manager.unregisterListener(listener)
        }
        return languages
    }

    @Test
    fun activitiesAttachTheContextOfTheLanguagesSetting() {
        val requested = requestedLanguages {
            val activity = Robolectric.buildActivity(UniverseActivity::class.java).setup().get()
            // The activity's configuration is English although the device is French, and
            // afterwards the default Locale is English too.
            assertEquals("en", activity.resources.configuration.locales[0].language)
        }
        assertEquals("en", Locale.getDefault().language)
        assertEquals("en", requested.distinct().single())
    }

    @Test
    fun norwegianAlsoAsksForBokmaalAndEmptyMeansEnglish() {
        val base: Context = RuntimeEnvironment.getApplication()
        // Resources whose getString returns value for every id, so any string that LocaleManager
        // reads yields that value.
        fun withLanguages(value: String) = object : Resources(base.assets, base.resources.displayMetrics, base.resources.configuration) {
            override fun getString(id: Int) = value
        }
        // An empty setting gives English.
        assertEquals("en", LocaleManager.getLanguageTag(withLanguages("")))
        val norwegian = object : ContextWrapper(base) { override fun getResources() = withLanguages("no") }
        val requested = requestedLanguages {
            assertEquals("no", LocaleManager.wrapContext(norwegian).resources.configuration.locales[0].language)
        }
        // Norwegian asks for no and then nb, in that order.
        assertEquals(listOf("no", "nb"), requested)
    }
}
