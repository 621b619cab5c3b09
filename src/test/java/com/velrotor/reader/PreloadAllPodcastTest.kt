/*
 * Checks that starting the app with a podcast module configured stores the podcast groups served
 * by the replacement server in the app database, and that nothing is stored without that module.
 * PodcastApplication points base_url at the shared server and injects a module config before the
 * real start runs. The class-level setup loads the server content once, and the @After step clears
 * the injected config so later tests do not inherit it. groups() reads the database file directly,
 * so the tests see only the stored rows.
 */
package com.velrotor.reader

import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import com.velrotor.reader.base.utils.AppConfig
import de.callafen.areader.ApplicationWrapper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

class PodcastApplication : ApplicationWrapper() {
    override fun onCreate() {
        // Both values must be in place before super.onCreate, because the test expects the groups
        // to appear after start without any further call.
        putVolatileResource(this, "base_url", ServerApplication.server.baseUrl())
        setConfig(JSONObject("""{"modules":[{"type":"VLModulePodCast"}]}"""))
        super.onCreate()
    }
}

/**
 * Writes the static field through reflection, so the receiver is null; passing null clears it
 * again.
 */
private fun setConfig(config: JSONObject?) =
    AppConfig::class.java.getDeclaredField("config").apply { isAccessible = true }.set(null, config)

@RunWith(RobolectricTestRunner::class)
@Config(application = PodcastApplication::class)
class PreloadAllPodcastTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun podcasts() = ServerApplication.server.run {
            clear()
            // "News" is served twice, with priorities 1 and 3, and the test expects a single News
            // row with priority 3.
            load("""{"podcasts":[{"title":"News","priority":1},{"title":"Sport","priority":2},{"title":"News","priority":3}]}""")
        }
    }

    @After
    fun bundledConfiguration() = setConfig(null)

    // Returns "title:priority" strings sorted by title. It returns an empty list when the database
    // file does not exist yet or when opening or querying fails, for example before the table
    // exists, so polling can call it early.
    private fun groups(): List<String> {
        val path = RuntimeEnvironment.getApplication().getDatabasePath("velrotor_database")
        if (!path.exists()) return emptyList()
        return runCatching {
            SQLiteDatabase.openDatabase(path.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                db.rawQuery("SELECT title, priority FROM podcast_group ORDER BY title", null).use { c ->
                    generateSequence { if (c.moveToNext()) "${c.getString(0)}:${c.getInt(1)}" else null }.toList()
                }
            }
        }.getOrDefault(emptyList())
    }

    @Test
    fun appStartStoresTheServedPodcastGroups() {
        assertTrue(waitUntil { groups() == listOf("News:3", "Sport:2") })
    }

    @Test
    @Config(application = ServerApplication::class)
    fun noPodcastModuleNoPreload() {
        // There is nothing to wait for in the negative case, so it sleeps a fixed second to give
        // any preload time to run before checking that no rows exist.
        Thread.sleep(1000)
        assertEquals(emptyList<String>(), groups())
    }
}
