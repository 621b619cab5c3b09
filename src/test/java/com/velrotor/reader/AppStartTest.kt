package com.velrotor.reader

import android.app.Activity
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launcher.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, launcher).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.module_container_list)
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        val screen = (0 until list.childCount).map { texts(list.getChildAt(it)) }
        screen.forEachIndexed { index, texts -> println("module ${index + 1}: " + texts.joinToString(" | ")) }
        println(server.requests())
        val all = screen.flatten()
        assertTrue(all.toString(), "Storm warning for the coast" in all)
        assertTrue(all.toString(), "Morning briefing" in all)
        assertTrue(all.toString(), "Harbour bridge reopens" in all)
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
