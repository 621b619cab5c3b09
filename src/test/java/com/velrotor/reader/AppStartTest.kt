package com.velrotor.reader

import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrotor.reader.base.utils.VolatileResources
import com.velrotor.stubserver.ReplacementServer
import dk.velrotor.news_modules.UniverseActivity
import de.callafen.areader.ApplicationWrapper
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Starts the app from the manifest's launcher against the replacement server and prints the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h4000dp", application = AppStartTest.StartApplication::class)
class AppStartTest {
    /** The app, with its server settings pointed at the replacement server before it starts. */
    class StartApplication : ApplicationWrapper() {
        override fun onCreate() {
            val settings = VolatileResources(this)
            settings.put("base_url", server.baseUrl())
            settings.put("youtube_feed", server.baseUrl() + "youtube/v3/playlistItems?playlistId=velrotor&maxResults=5")
            super.onCreate()
        }
    }

    companion object {
        lateinit var server: ReplacementServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ReplacementServer.start()
            server.load(AppStartTest::class.java.getResource("/start-content.json")!!.readText())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.close()
    }

    @Test
    fun launcherShowsTheModulesOfTheConfiguration() {
        val activity = Robolectric.buildActivity(UniverseActivity::class.java).setup().get()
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
