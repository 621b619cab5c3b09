/*
 * Starts the app's launcher activity under Robolectric, waits until the module list shows three
 * expected headlines, then prints each module's texts and the server's requests. Content is loaded
 * once for the whole class before any test runs. The very tall screen qualifier lets the
 * RecyclerView lay out more modules as children, and those children are the only ones read.
 */
package com.velrotor.reader

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import dk.velrotor.search.ModuleTestSupport
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Starts the app from the manifest's launcher against the replacement server and prints the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp", application = ServerApplication::class)
class AppStartTest {
    companion object {
        val server get() = ServerApplication.server

        @JvmStatic
        @BeforeClass
        fun loadContent() = server.run { clear(); load(AppStartTest::class.java.getResource("/start-content.json")!!.readText()) }
    }

    @Test
    fun launcherShowsTheModulesOfTheConfiguration() {
        val app = RuntimeEnvironment.getApplication()
        // The launcher activity is resolved from the manifest rather than named, so the test
        // follows whichever activity is marked as launcher.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launcher.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, launcher).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.module_container_list)
        val expected = listOf("Storm warning for the coast", "Morning briefing", "Harbour bridge reopens")
        // Reads the texts of only the children the RecyclerView has currently laid out.
        fun moduleTexts() = (0 until list.childCount).map { ModuleTestSupport.texts(list.getChildAt(it)) }
        // Waits until all three headlines are present before taking the snapshot that is printed
        // and asserted.
        waitUntil { moduleTexts().flatten().containsAll(expected) }
        val screen = moduleTexts()
        screen.forEachIndexed { index, texts -> println("module ${index + 1}: " + texts.joinToString(" | ")) }
        println(server.requests())
        val all = screen.flatten()
        assertTrue(all.toString(), all.containsAll(expected))
    }
}
