package dk.velrotor.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velrotor.reader.ServerApplication
import com.velrotor.reader.base.preferences.UserPreferences
import dk.velrotor.news_modules.UniverseActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/** Shared steps of the module tests: content on the replacement server, the launcher, waiting, sign-in. */
object ModuleTestSupport {
    val server get() = ServerApplication.server

    fun article(refId: String, title: String, page: Int, blurb: String = "", extra: Map<String, Any?> = emptyMap()) =
        mapOf("refId" to refId, "title" to title, "page" to page, "blurb" to blurb, "content" to "$title. $blurb") + extra

    /** An issue of velrotor/1 (as the app's download needs it, with its article engine). */
    fun addIssue(catalog: Int, date: LocalDate, vararg articles: Map<String, Any?>, cover: String? = null) {
        server.addCatalog(mapOf("customer" to "velrotor", "catalog" to catalog, "folderId" to "1", "publicationDate" to date.toString(),
            "title" to "Velrotor Daily", "pages" to 8, "frontPageUrl" to cover, "frontPageWidth" to 300, "frontPageHeight" to 400,
            "articles" to articles.toList()))
        // Downloads of this issue need the article engine's template on the server.
        server.addFile("templates_velrotor_1.html", "<html></html>".toByteArray())
    }

    fun startLauncher(): UniverseActivity = Robolectric.buildActivity(UniverseActivity::class.java).setup().get()

    /**
     * Unlike settle, this does not sleep, so work on other threads may still be running.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Lets everything run for a second (to show that nothing more happens). */
    fun settle() = repeat(20) { idle(); Thread.sleep(50) }

    /** Signs a subscriber in the way the app does: stored credentials that AuthenticateManager logs in with. */
    fun signInSubscriber() {
        server.registerUser("reader", "secret", true)
        // Only the credentials are stored; the sign-in happens when the app logs in with them.
        UserPreferences.getInstance().run { setUsername("reader"); setPassword("secret") }
    }

    fun texts(view: View): List<String> = when {
        // Hidden subtrees and blank texts add nothing, and texts come out depth-first in child
        // order.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
