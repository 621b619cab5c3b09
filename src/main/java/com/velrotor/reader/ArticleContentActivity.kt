/*
 * Shows a catalog's articles in a WebView that runs a locally stored HTML template, and keeps that
 * page in step with native audio, playlist, bookmark, dark-mode and tracking state. onCreate reads
 * the intent extras, and loadArticleEngine resolves the catalog and article list and loads the
 * template. When the page finishes loading, the activity sends it the interface options, the
 * catalog data, dark mode, playlist and bookmark state, and then the target article. Messages go
 * both ways: evaluateScript posts objects to window.postMessage, and the page calls
 * JsBridge.postMessage, which hands each message "type" to an activity method. articles,
 * bookmarkedArticles, currentRefId and articleRef are shared state that findArticle, the audio
 * code and the tracking code all read.
 */
package com.velrotor.reader

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.velrotor.reader.base.BaseKtActivity
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.audio.AudioPlayerStatusCallback
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.Article
import com.velrotor.reader.base.model.AudioTrackingSource
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.NarratedArticle
import com.velrotor.reader.base.model.ProvisionalKt
import com.velrotor.reader.base.model.room.AudioItem
import com.velrotor.reader.base.network.DownloadManager
import com.velrotor.reader.base.preferences.AudioPreferences
import com.velrotor.reader.base.tracking.AbstractTracker
import com.velrotor.reader.base.tracking.PublicationTrackingSource
import com.velrotor.reader.base.tracking.SpreadTrackerHelper
import com.velrotor.reader.base.tracking.TrackingUtilities
import com.velrotor.reader.base.utils.ArticleDataHolder
import com.velrotor.reader.base.utils.DateHelper
import com.velrotor.reader.base.utils.L
import com.velrotor.reader.base.utils.android.SystemUtil
import com.velrotor.reader.base.utils.storage.Storage
import com.velrotor.reader.ui.WebActivity
import com.velrotor.reader.ui.share.ShareAction
import com.velrotor.reader.ui.share.ShareDialog
import com.velrotor.reader.utilities.BookmarkUtility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.Serializable

class ArticleContentActivity : BaseKtActivity() {

    private var customer: String? = null
    /**
     * Falls back to -1 when neither the intent nor the saved state holds "extra_catalog_id".
     */
    private var catalogId = 0
    /**
     * Starts as the article requested by the intent. setupAudioStatus later overwrites it with
     * whichever article the page reports as open, so the top and bottom bars act on the article on
     * screen.
     */
    private var articleRef: String? = null
    private var folder: String? = null
    /**
     * Read from "tracking_source". loadArticleEngine dereferences it with !!, so the intent must
     * carry it. trackOpenedArticle may replace it with "Article View".
     */
    private var trackingSource: String? = null
    private var publicationTrackingSource: String? = null
    /**
     * Selects the page name tracked in onCreate and, together with fromTeaserOrLibrary, stops
     * spread tracking from starting and stopping.
     */
    private var bookmarkMode = false
    private var fromTeaserOrLibrary = false
    /**
     * Loaded from DatabaseHelper in loadArticleEngine. When it is null, a missing template sends
     * loadArticleEngine down the provisional-item path, and sendBookmarks and buildImagesJson
     * cannot be used.
     */
    private var catalog: Catalog? = null
    private var webView: WebView? = null
    private var contentLayout: LinearLayout? = null
    /**
     * These four drawables are swapped by applyDarkmodeColors. They are loaded once in onCreate,
     * before setDarkmode first runs.
     */
    private var normalBackground: Drawable? = null
    private var darkBackground: Drawable? = null
    private var normalPanelBackground: Drawable? = null
    private var darkPanelBackground: Drawable? = null
    private var titleView: TextView? = null
    private var closeButton: ImageButton? = null
    private var topBarLayout: RelativeLayout? = null
    private var bottomBarLayout: RelativeLayout? = null
    private var headerTextView: TextView? = null
    private var footerTextView: TextView? = null
    /**
     * Assigned right after setContentView. Before that point, setProgressVisible or shareArticle
     * would hit an uninitialized lateinit.
     */
    private lateinit var progressBar: ProgressBar

    /**
     * These four views are bound only when the WebView's Chrome version is below 54, and they are
     * read only inside that branch.
     */
    private lateinit var update_google: LinearLayout
    private lateinit var update_google_title_view: TextView
    private lateinit var update_google_description_view: TextView
    private lateinit var update_google_link_view: TextView

    /**
     * Set once the first failed swipe starts openBookmarkedArticle, so repeated swipe messages
     * cannot start a second restart. It is never reset, because the activity finishes and a new
     * instance starts.
     */
    private var bookmarkNavigating = false
    /**
     * The list sent to the page and searched first by findArticle. It comes from "extra_articles"
     * or, when that leaves it empty, from the database.
     */
    private var articles: MutableList<Article> = ArrayList()
    /**
     * Filled only when the source is "Bookmarks". Its order defines previous and next for
     * navigateBackwards, and it is passed on to the restarted activity.
     */
    private var bookmarkedArticles: MutableList<Article> = ArrayList()
    /**
     * An empty string means no article is tracked as open. trackOpenedArticle sets it; onResume
     * and onDestroy clear it.
     */
    private var currentRefId: String = ""

    /**
     * Built from the ContextHolder context rather than the activity, so it exists before onCreate.
     * It holds the "article_darkmode" and "article_fontsize" keys.
     */
    private val preferences: SharedPreferences =
        ContextHolder.instance.context.getSharedPreferences("article_preferences", Context.MODE_PRIVATE)

    /**
     * An alias for lifecycleScope, so these coroutines are cancelled when the activity is
     * destroyed.
     */
    private val scope = lifecycleScope

    /**
     * The order of steps matters. Extras are read and setupActivity runs before setContentView.
     * Views are bound before the WebView block, because setDarkmode and loadArticleEngine touch
     * contentLayout, the panels and the update views. loadArticleEngine is called last inside that
     * block, so the client and both JavaScript interfaces are installed before the first page
     * load.
     */
    @SuppressLint("JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The intent extra wins; the saved-state value is only the default when the extra is
        // missing. intent.extras!! requires the launching intent to carry extras.
        customer = intent.extras!!.getString("extra_customer", savedInstanceState?.getString("extra_customer", "") ?: "")
        folder = intent.extras!!.getString("extra_folder", savedInstanceState?.getString("extra_folder", "") ?: "")
        catalogId = intent.getIntExtra("extra_catalog_id", savedInstanceState?.getInt("extra_catalog_id", -1) ?: -1)
        articleRef = intent.extras!!.getString("extra_article_ref", savedInstanceState?.getString("extra_article_ref", null))
        // An unchecked cast of the serialized list. When the extra is absent, articles stays empty
        // and loadArticleEngine fills it from the database.
        if (intent.getSerializableExtra("extra_articles") != null) {
            articles = intent.getSerializableExtra("extra_articles") as MutableList<Article>
        }
        setupActivity()
        trackingSource = intent.getStringExtra("tracking_source")
        publicationTrackingSource = intent.getStringExtra("publication_tracking_source")
        // Tracking for BookmarkedArticle..
        bookmarkMode = intent.getBooleanExtra("extra_bookmark", false)
        fromTeaserOrLibrary = intent.getBooleanExtra("extra_from_teaser_or_library", savedInstanceState?.getBoolean("extra_from_teaser_or_library", false) ?: false)

        setContentView(R.layout.activity_article_content)
        progressBar = findViewById(R.id.progress_bar)

        findViewById<MaterialToolbar>(R.id.toolbar)?.let {
            it.setNavigationIcon(com.velrotor.reader.audio.universe.R.drawable.ic_arrow_back)
            it.setNavigationOnClickListener {
                onBackPressed()
            }
        }

        webView = findViewById(R.id.article_web_view)

        contentLayout = findViewById(R.id.content_layout)
        // Starts hidden; openAudioPlayer toggles it, and the close button and both bars hide it
        // again.
        contentLayout?.setVisibility(View.GONE)

        normalBackground = appResources.getDrawable(R.drawable.article_background)
        normalPanelBackground = appResources.getDrawable(R.drawable.article_panel_background)
        darkBackground = appResources.getDrawable(R.drawable.article_background_dark)
        darkPanelBackground = appResources.getDrawable(R.drawable.article_panel_background_dark)

        titleView = findViewById(R.id.content_title)
        titleView?.setText(appResources.getString(R.string.content_title))

        closeButton = findViewById(R.id.content_close_button)
        closeButton?.setOnClickListener {
            hideContentLayoutAsync()
        }

        topBarLayout = findViewById(R.id.top_bar_layout)
        topBarLayout?.setOnClickListener {
            // Passes play = null, so playArticleAudio uses articleRef as given and starts its
            // first narration.
            playArticleAudio(articleRef!!, null)
            hideContentLayoutAsync()
        }

        bottomBarLayout = findViewById(R.id.bottom_bar_layout)
        bottomBarLayout?.setOnClickListener {
            //add article to playlist
            val currentArticleRef = articleRef
            currentArticleRef?.let {
                // The page is marked first, then the native playlist is updated with the first
                // narration's URL. url!! requires the current article to have narrated audio.
                evaluateScript("{ \"type\": \"playlist\", \"add\": true, \"refid\": \"" + escapeForJs(it) + "\" }")
                val currentArticle = findArticle(currentArticleRef)
                val audioData = currentArticle?.getNarratedArticles()?.firstOrNull()
                val url = audioData?.getUrl()
                addOrRemoveFromPlaylist(currentArticleRef, true, url!!)
                hideContentLayoutAsync()
            }
        }

        headerTextView = findViewById(R.id.header_text)
        headerTextView?.setText(appResources.getString(R.string.header_text))

        footerTextView = findViewById(R.id.footer_text)
        footerTextView?.setText(appResources.getString(R.string.footer_text))

        webView?.apply {
            // File and content access let the template load from a file URL together with its
            // local assets. JavaScript is needed for both directions of messaging.
            settings?.apply {
                setAllowContentAccess(true)
                setAllowFileAccess(true)
                javaScriptEnabled = true
            }
            // Applies the stored preference to the WebView background and the native panels before
            // anything is loaded.
            setDarkmode(preferences.getBoolean("article_darkmode", false))

            // Only JsBridge carries methods. ArticleViewParent is registered as "parent" with no
            // members of its own.
            addJavascriptInterface(JsBridge(this@ArticleContentActivity), "JsBridge")
            addJavascriptInterface(ArticleViewParent(), "parent")
            webViewClient = object : WebViewClient() {
                // The order is: options first, so the interface is configured; then content; then
                // dark mode; and finally, when an article ref is set, navigation, which also sends
                // playlist, bookmark and audio state.
                override fun onPageFinished(view: WebView, url: String) {
                    L.debug("Article view", "Article view: onPageFinished $view / $url")
                    //Transmit initial article(s) data
                    val content = "{ type: \"content\", content: JSON.stringify(${buildCatalogJson()})}".replace("\n", "")
                    sendInterfaceOptions()
                    evaluateScript(content)
                    sendDarkmodeState()
                    val articleRef = getArticleRef()
                    if (!articleRef.isNullOrEmpty()) {
                        navigateBookmarkedArticle(getArticleRef()!!)
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) {
                    L.debug("Article view", "Article view: onPageStarted $view / $url")
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    L.debug("Article view", "Article view: shouldOverrideUrlLoading $view / $url")
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }
            loadArticleEngine()
        }

        refreshState()

        val audioPlayerStatusListener: AudioPlayerStatusCallback = object : AudioPlayerStatusCallback() {
            // Compares the deleted item's URL with each narration of the current articleRef
            // article. Any match posts a playlist "add": false message for that article.
            override fun onItemDeleted(audioItem: AudioItem) {
                articleRef?.let {
                    val currentArticle = findArticle(it)
                    val audioData = currentArticle?.getNarratedArticles()
                    audioData?.forEach { narratedArticle ->
                        if (narratedArticle?.getUrl() == audioItem.getUrl())
                            evaluateScript("{ \"type\": \"playlist\", \"add\": false, \"refid\": \"" + escapeForJs(it) + "\" }")
                    }
                }
            }

            // While playing, it resends the playlist and play state for the tracked article.
            // Otherwise it posts a pause message for currentRefId, on the lifecycle scope so the
            // WebView is touched from the main thread.
            override fun isPlayingNow(playing: Boolean, item: AudioItem?) {
                if (playing) {
                    setupAudioStatus(currentRefId)
                } else {
                    val pausedPlayer = "{ \"type\": \"audio\", \"play\": false, \"refid\": \"${escapeForJs(currentRefId)}\" }"
                    lifecycleScope.launch {
                        evaluateScript(pausedPlayer)
                    }
                }
            }

        }
        audioPlayerHelper.addStatusCallback(audioPlayerStatusListener)

        // Tracking for BookmarkedArticle..
        val catalog = ArticleDataHolder.getInstance().getCatalog()
        // Spread tracking starts only for regular catalog opens. onDestroy applies the same
        // condition when stopping it.
        if (catalog != null && !bookmarkMode && !fromTeaserOrLibrary) {
            SpreadTrackerHelper.forCatalog(catalog).startTracking(publicationTrackingSource)
        }
        if (bookmarkMode) {
            TrackingUtilities.trackPage("BookmarkedArticle")
        } else {
            TrackingUtilities.trackPage("Article")
        }
    }

    /**
     * Reports the close for whichever article is still tracked, then clears currentRefId before
     * the base class tears down.
     */
    override fun onDestroy() {
        val currentArticle = findArticle(currentRefId)
        TrackingUtilities.trackArticleClosed(currentArticle)
        val catalog = ArticleDataHolder.getInstance().getCatalog()
        if (catalog != null && !bookmarkMode && !fromTeaserOrLibrary) {
            SpreadTrackerHelper.forCatalog(catalog).stopTracking()
        }
        currentRefId = ""
        super.onDestroy()
    }

    /**
     * Pairs with onUserLeaveHint, which reports a close without clearing currentRefId. Clearing it
     * before trackOpenedArticle stops a second close report and re-opens tracking for the same
     * article.
     */
    override fun onResume() {
        if (currentRefId != "") {
            val currentId = currentRefId
            currentRefId = ""
            trackOpenedArticle(currentId)
        }
        refreshState()
        super.onResume()
    }

    /**
     * Does not call super; it only forwards the event to the engagement handler, when one exists.
     */
    override fun onUserInteraction() {
        TrackingUtilities.engagementDurationHandler?.registerInteraction()
    }

    override fun onUserLeaveHint() {
        val currentArticle = findArticle(currentRefId)
        TrackingUtilities.trackArticleClosed(currentArticle)
        super.onUserLeaveHint()
    }

    /**
     * Touches views, so it must run on the main thread. setDarkmode wraps it in runOnUiThread.
     */
    fun applyDarkmodeColors(darkmode: Boolean) {
        if (darkmode) {
            contentLayout?.background = darkBackground
            topBarLayout?.background = darkPanelBackground
            bottomBarLayout?.background = darkPanelBackground
            titleView?.setTextColor(Color.WHITE)
            headerTextView?.setTextColor(Color.WHITE)
            footerTextView?.setTextColor(Color.WHITE)
        } else {
            contentLayout?.background = normalBackground
            topBarLayout?.background = normalPanelBackground
            bottomBarLayout?.background = normalPanelBackground
            titleView?.setTextColor(appResources.getColor(R.color.article_text_color))
            headerTextView?.setTextColor(appResources.getColor(R.color.article_text_color))
            footerTextView?.setTextColor(appResources.getColor(R.color.article_text_color))
        }
    }

    /**
     * Reached from onCreate, from sendDarkmodeState and from JsBridge on a background thread. That
     * is why both view updates are posted to the main thread. It stores the preference first and
     * does not notify the page itself.
     */
    fun setDarkmode(darkmode: Boolean) {
        preferences.edit().putBoolean("article_darkmode", darkmode).apply()
        lifecycleScope.launch {
            webView?.setBackgroundColor(if (darkmode) Color.BLACK else Color.WHITE)
        }
        runOnUiThread { applyDarkmodeColors(darkmode) }
    }

    /**
     * Only stores the value. sendInterfaceOptions reads it on the next page load.
     */
    fun setFontSize(fontSize: Int) {
        preferences.edit().putInt("article_fontsize", fontSize).apply()
    }

    fun setProgressVisible(visible: Boolean) {
        progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * When the source is "Bookmarks", the incoming list becomes bookmarkedArticles, and articles
     * keeps only the entries that match this customer and catalog id.
     */
    private fun loadArticleEngine() {
        if (trackingSource!! == "Bookmarks") {
            bookmarkedArticles.addAll(articles)
            articles.clear()
            // Only add articles from same customer and catalog
            for (article in bookmarkedArticles) {
                if (article.getCustomer() == customer && article.getCatalogId() == catalogId) {
                    articles.add(article)
                }
            }
        }
        catalog = DatabaseHelper.getDatabaseHelper().getCatalog(customer, catalogId)
        // Falls back to every article of the catalog when no list was passed in or none matched
        // the filter.
        if (articles.isEmpty()) {
            articles = DatabaseHelper.getDatabaseHelper().getArticles(catalog, null)
        }

        val uaString: String? = webView?.settings?.userAgentString
        L.debug("Article view", "Article view - UA: " + uaString)
        // Takes the text after "Chrome/" up to the first dot; for example, "Chrome/53.0.2785.124"
        // gives 53. toInt throws NumberFormatException when that text is not a number.
        val version: Int? = uaString?.substringAfter("Chrome/")?.substringBefore(".")?.toInt()

        if (version != null) {
            // Below 54, a panel is shown whose link opens update_google_url in WebActivity. The
            // page load still goes ahead.
            if (version < 54) {
                update_google = findViewById(R.id.please_update_google_version)
                update_google_title_view = findViewById(R.id.please_update_google_version_title)
                update_google_title_view.setText(appResources.getString(R.string.update_google_title))
                update_google_description_view = findViewById(R.id.please_update_google_version_description)
                update_google_description_view.setText(appResources.getString(R.string.update_google_description))
                update_google_link_view = findViewById(R.id.please_update_google_version_link)
                update_google_link_view.setText(appResources.getString(R.string.update_google_link))
                update_google_link_view.setOnClickListener {
                    WebActivity.openUrl(this@ArticleContentActivity, appResources.getString(R.string.update_google_url))
                }
                update_google.setVisibility(View.VISIBLE)
            }
        }

        webView?.webChromeClient = object : WebChromeClient() {}

        val customer = catalog?.getCustomer()
        val folder = catalog?.getFolder()
        // For example, customer "abc" and folder "12" give "templates_abc_12.html". A null catalog
        // makes both parts "null".
        val engineFile = "templates_${customer}_$folder.html"
        val file = Storage.getInstance().getFile(engineFile)
        if (file.exists()) {
            val engineFileUrl = "file:///$file"
            webView?.loadUrl(engineFileUrl)
        } else {
            // Without a template, it recovers only when articleRef is set. findArticle(it)!!
            // requires that ref to be in the loaded lists.
            articleRef?.let {
                val loadingArticle = findArticle(it)!!
                if (catalog != null) {
                    // When the catalog is known, it downloads the catalog and, 2000 ms later,
                    // restarts the activity on the same article, so the new onCreate checks for
                    // the template again.
                    scope.launch {
                        val downloadManager = DownloadManager()
                        downloadManager.download(getCatalog()!!)
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            openBookmarkedArticle(loadingArticle)
                        }, 2000)
                    }
                } else {
                    scope.launch {
                        // When the catalog is unknown, it builds a provisional item from the
                        // customer, the catalog id, the folder parsed as a number and the
                        // article's published value. The folder must therefore be numeric.
                        // openCatalogHelper then opens it with the article ref.
                        val spread = ProvisionalKt.ProvisionalItem(
                            getCustomer()!!, getCatalogId(), getFolder()?.toInt()?.toLong()!!, 0, 0,
                            loadingArticle.getPublished(), null, null, "", null, null, 0, false, "", null
                        )

                        openCatalogHelper.openCatalog(PublicationTrackingSource.Other, spread, dialogHelper, 1, getArticleRef())
                    }
                }
            }
        }
    }

    /**
     * Runs from onPageFinished for any start article. It marks playlist entries, sends the
     * bookmark list (which requires catalog to be non-null) and the audio state, jumps to refid,
     * and finally hides the progress bar.
     */
    private fun navigateBookmarkedArticle(refid: String) {
        sendPlaylistItems()
        sendBookmarks()
        setupAudioStatus(refid)
        val navigateToCurrentArticle = "{type: \"refid\", refid: \"" + escapeForJs(refid) + "\"}"
        evaluateScript(navigateToCurrentArticle)
        setProgressVisible(false)
    }

    /**
     * Reuses this activity's intent, overwrites its keys, finishes and starts it again with no
     * transition animations. The switch therefore looks like an in-place change, even across
     * catalogs.
     */
    private fun openBookmarkedArticle(article: Article) {
        intent.extras?.clear()
        intent.putExtra("extra_customer", article.getCustomer())
        intent.putExtra("extra_folder", article.getArticleFolder())
        intent.putExtra("extra_catalog_id", article.getCatalogId())
        intent.putExtra("extra_article_ref", article.getRefID())
        // Forcing "Bookmarks" makes the new instance filter articles to the target's customer and
        // catalog, while keeping the full list for swiping.
        intent.putExtra("tracking_source", "Bookmarks")
        // When SystemUtil.getSerializedSize reports the whole list below 300000, the full list is
        // forwarded; otherwise only the target article is.
        if (SystemUtil.getSerializedSize(bookmarkedArticles) < 300000) {
            intent.putExtra("extra_articles", bookmarkedArticles as Serializable)
        } else {
            // If the size of the intent exceeds the limit
            // then only send the article that will be opened
            val newBookmarkedArticles = ArrayList<Article>()
            newBookmarkedArticles.add(article)
            intent.putExtra("extra_articles", newBookmarkedArticles)
        }
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * Runs when the page reports a failed swipe. For bookmarks [A, B, C] with B current (index 1),
     * "previous" opens A and any other direction opens C. When the current article is not in the
     * list, indexOf gives -1, so "previous" does nothing and "next" opens the first bookmark.
     */
    fun navigateBackwards(direction: String) {
        if (trackingSource != null) {
            if (trackingSource!!.contains("Bookmarks")) {
                val currentArticleIndex = bookmarkedArticles.indexOf(findArticle(currentRefId))
                var article: Article? = null
                when (direction) {
                    "previous" -> {
                        val index = currentArticleIndex - 1
                        if (index >= 0) {
                            article = bookmarkedArticles[index]
                        }
                    }
                    else -> {
                        if (bookmarkedArticles.size > currentArticleIndex + 1) {
                            article = bookmarkedArticles[currentArticleIndex + 1]
                        }
                    }
                }
                if (article != null) {
                    if (!bookmarkNavigating) {
                        bookmarkNavigating = true
                        openBookmarkedArticle(article)
                    }
                }
            }
        }
    }

    // Exposed to JavaScript; intentionally does nothing.
    @JavascriptInterface
    fun postMessage() {
    }

    /**
     * Reached from "opened-article" and from onResume. It closes the previously tracked article,
     * opens the new one (trackingArticle!! requires refid to resolve) and makes it current.
     */
    fun trackOpenedArticle(refid: String) {
        if (refid != "") {
            if (currentRefId != "") {
                val currentArticle = findArticle(currentRefId)
                TrackingUtilities.trackArticleClosed(currentArticle)
            }
            val trackingArticle = findArticle(refid)
            TrackingUtilities.trackArticleOpened(trackingSource, catalog, trackingArticle!!, AbstractTracker.ZoomMethod.Click)
            // The first open outside bookmarks switches the source to "Article View", so that
            // later opens in the same view pass that source.
            if (currentRefId == "" && trackingSource?.contains("Bookmarks") != true) {
                trackingSource = "Article View"
            }
            currentRefId = refid
        }
    }

    /**
     * The use_share_action resource flag chooses between ShareAction, which gets the progress bar,
     * and ShareDialog. Both require the refid to resolve.
     */
    fun shareArticle(refid: String) {
        if (!ContextHolder.instance.appResources.getBoolean(R.bool.use_share_action)) {
            val shareDialog = ShareDialog()
            val article = findArticle(refid)
            shareDialog.show(this, article!!)
        } else {
            val shareAction = ShareAction()
            val article = findArticle(refid)
            shareAction.share(this, article!!, progressBar)
        }
    }

    /**
     * The flag only selects the article. With play == false and a refid other than articleRef,
     * articleRef's article is used. In every case, the first narration found is passed to
     * audioPlayerManager.play; nothing happens when there is none.
     */
    private fun playArticleAudio(refid: String, play: Boolean?) {
        val article: Article?
        if (play != null) {
            if (!play && refid != articleRef) {
                article = findArticle(articleRef!!)
            } else {
                article = findArticle(refid)
            }
        } else {
            article = findArticle(refid)
        }
        val narratedArticle = article?.getNarratedArticles()?.firstOrNull()
        if (narratedArticle != null) {
            audioPlayerManager.play(narratedArticle, null, AudioTrackingSource.ArticleView, dialogHelper, true)
            // Wrapped because JsBridge calls arrive off the main thread, and sendPlaylistItems
            // calls the WebView.
            runOnUiThread { sendPlaylistItems() }
        }
    }

    /**
     * Looks up the media id of the narration whose URL equals url; with no match, nothing happens.
     * audioNarrated!! requires the refid to resolve.
     */
    private fun addOrRemoveFromPlaylist(refid: String, add: Boolean, url: String) {
        val article = findArticle(refid)
        var mediaId: String? = null
        val audioNarrated = article?.getNarratedArticles()
        for (narratedArticle in audioNarrated!!) {
            if (narratedArticle.getUrl() == url) {
                mediaId = narratedArticle.getMediaId()
                break
            }
        }
        if (mediaId != null) {
            if (add) {
                audioRepository.playlistHelper.addToPlaylist(mediaId, AudioTrackingSource.ArticleView, false)
            } else {
                // When the removed media is the one now playing, a pause message is posted on
                // Main. removeFromPlaylist runs straight away, without waiting for that check.
                GlobalScope.launch {
                    val currentAudioItem = audioPlayerHelper.getCurrentAudioItem()
                    if (currentAudioItem != null && mediaId == currentAudioItem.getMediaId()) {
                        val pausedPlayer = "{ \"type\": \"audio\", \"play\": false, \"refid\": \"${escapeForJs(currentRefId)}\" }"
                        withContext(Dispatchers.Main) {
                            evaluateScript(pausedPlayer)
                        }
                    }
                }
                audioRepository.playlistHelper.removeFromPlaylist(mediaId)
            }
        }
    }

    /**
     * Does nothing for articles without narrations. Playlist membership comes from
     * getPlaylistItems, and the play state is compared against the last narration's id.
     */
    fun setupAudioStatus(refid: String) {
        articleRef = refid // The current article in the article view.
        val article = findArticle(refid)
        val audioNarrated = article?.getNarratedArticles()
        if (audioNarrated != null && audioNarrated.isNotEmpty()) {
            val audioItem = audioNarrated?.lastOrNull()
            val narratedArticleId = audioItem?.getId()

            var addItemToPlaylist = false
            for (articleId in getPlaylistItems()) {
                if (refid == articleId) {
                    addItemToPlaylist = true
                }
            }
            val playlistData = if (addItemToPlaylist) {
                "{ \"type\": \"playlist\", \"add\": true, \"refid\": \"" + escapeForJs(refid) + "\" }"
            } else {
                "{ \"type\": \"playlist\", \"add\": false, \"refid\": \"" + escapeForJs(refid) + "\" }"
            }
            // Posted through the lifecycle scope because this method is also called from JsBridge
            // threads.
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    evaluateScript(playlistData)
                }
            }
            var playArticle = false
            // Reads the current item on IO and posts "play": true only when it is a
            // NarratedArticle with the same id. It never posts a pause message.
            scope.launch(Dispatchers.IO) {
                val currentAudioItem = audioPlayerHelper.getCurrentAudioItem()
                if (currentAudioItem != null && currentAudioItem is NarratedArticle) {
                    val nowPlayingId = currentAudioItem.getId()!!
                    if (nowPlayingId == narratedArticleId) {
                        playArticle = true
                    }
                    if (playArticle) {
                        val sendAudioData = "{ \"type\": \"audio\", \"play\": true, \"refid\": \"" + escapeForJs(refid) + "\" }"
                        withContext(Dispatchers.Main) {
                            evaluateScript(sendAudioData)
                        }
                    }
                }
            }
        }
    }

    /**
     * refid is not used. The call toggles contentLayout between visible and gone, and the !!
     * requires contentLayout to be bound.
     */
    fun openAudioPlayer(refid: String) {
        if (contentLayout?.let { it.visibility == View.VISIBLE }!!) {
            runOnUiThread {
                contentLayout?.setVisibility(View.GONE)
            }
        } else {
            runOnUiThread {
                contentLayout?.setVisibility(View.VISIBLE)
            }
        }
    }

    fun hideContentLayoutAsync() {
        runOnUiThread {
            contentLayout?.setVisibility(View.GONE)
        }
    }

    /*
     * Implement javascript hooks for various utilities
     */
    class ArticleViewParent

    /**
     * Holds the activity and runs each page message on the WebView's JavaScript bridge thread.
     * Every message must be valid JSON with a "type". org.json throws JSONException when the text
     * is malformed or a key read with get is missing.
     */
    class JsBridge(private val activity: ArticleContentActivity) {

        @JavascriptInterface
        fun postMessage(message: String) {
            var json = JSONObject(message)
            val messageType = json.get("type")

            if (messageType == "share-article") {
                L.debug("Article view", "Article view - share-article: $json")
                activity.shareArticle(getRefIdFromJson(json))

            } else if (messageType == "bookmark") {
                L.debug("Article view", "Article view - bookmark: $json")
                val bookmark = json.get("value").toString()
                // parseBoolean is true only for "true", ignoring case. A JSON true becomes "true"
                // and then true; any other value gives false.
                val isBookmarked = java.lang.Boolean.parseBoolean(bookmark)
                activity.updateBookmark(getRefIdFromJson(json), isBookmarked)

            } else if (messageType == "opened-article") {
                L.debug("Article view", "Article view - opened-article: $json")
                // Tracking runs first, so the previously current article is closed before
                // setupAudioStatus moves articleRef to the new one.
                activity.trackOpenedArticle(getRefIdFromJson(json))
                activity.setupAudioStatus(getRefIdFromJson(json))

            } else if (messageType == "audio") {
                L.debug("Article view", "Article view - audio: $json")
                val play = json.get("play").toString()
                val isPlaying = java.lang.Boolean.parseBoolean(play)
                activity.playArticleAudio(getRefIdFromJson(json), isPlaying)

            } else if (messageType == "playlist") {
                L.debug("Article view", "Article view - playlist: $json")
                val playlist = json.get("add").toString()
                val isPlaylist = java.lang.Boolean.parseBoolean(playlist)
                // "url" is required even when removing; it selects the narration by exact match.
                val url = json.get("url").toString()
                activity.addOrRemoveFromPlaylist(getRefIdFromJson(json), isPlaylist, url)

            } else if (messageType == "open-audio-player") {
                L.debug("Article view", "Article view - open-audio-player: $json")
                activity.openAudioPlayer(getRefIdFromJson(json))

            } else if (messageType == "font-size") {
                L.debug("Article view", "Article view - font-size: $json")
                val fontSizeValue = json.get("value").toString()
                // parseInt throws on non-integer text, for example "16.5".
                val fontSize = Integer.parseInt(fontSizeValue)
                activity.setFontSize(fontSize)

            } else if (messageType == "failed-swipe") {
                L.debug("Article view", "Article view - failed-swipe: $json")
                val direction = json.get("direction").toString()
                activity.navigateBackwards(direction)
            } else if (messageType == "initialized-content") {
                L.debug("Article view", "Article view - initialized-content: $json")
            } else if (messageType == "darkmode") {
                L.debug("Article view", "Article view - darkmode: $json")
                val darkmode = json.get("darkmode").toString()
                val isDarkmode = java.lang.Boolean.parseBoolean(darkmode)
                activity.setDarkmode(isDarkmode)
            } else {
                L.debug("Article view", "Article view - else: $json")
            }
        }

        /**
         * The value is converted with toString, so a numeric refid such as 42 becomes "42".
         */
        fun getRefIdFromJson(json: JSONObject): String {
            return json.get("refid").toString()
        }
    }

    /**
     * Each optional feature fragment ends with ", ", so the fragments join straight into the
     * "interface" array. For example, with audio and bookmarks enabled but not sharing, the array
     * is app, audio, audio-playlist, audio-player, text, swipe, bookmark, search.
     */
    private fun sendInterfaceOptions() {
        val translations = buildTranslations()
        val audioButtonVisible = if(appResources.getBoolean(R.bool.article_audio_enabled)) "\"audio\"," +
                " \"audio-playlist\", \"audio-player\", " else ""
        val bookmarkButtonVisible = if(appResources.getBoolean(R.bool.article_bookmark_enabled)) "\"bookmark\", " else ""
        val shareButtonVisible = if(appResources.getBoolean(R.bool.article_sharing_enabled)) "\"sharing\", " else ""
        val defaultFontSize = appResources.getInteger(R.integer.article_default_font_size)
        val currentFontSize = preferences.getInt("article_fontsize", defaultFontSize)
        // toHexString of an ARGB int followed by substring(2) drops the alpha digits. For example,
        // 0xFF1A2B3C becomes "ff1a2b3c" and then "#1a2b3c".
        val brandColor = "#" + Integer.toHexString(appResources.getColor(R.color.brand_color)).substring(2)
        val interfaceOptions = "{ \"type\": \"options\", \"options\":{ " +
                "\"interface\":[ \"app\", $audioButtonVisible\"text\", \"swipe\"," +
                "$bookmarkButtonVisible$shareButtonVisible" +
                "\"search\" ], " +
                "\"font-size\": $currentFontSize, \"translations\": { $translations }, " +
                "\"style\":{ \"--vl_brand_color\": \"$brandColor\", " +
                "\"--interface-font\": \"${appResources.getString(R.string.article_interface_font)}\", " +
                "\"--font-heading\": \"${appResources.getString(R.string.article_font_heading)}\", " +
                "\"--font-body\": \"${appResources.getString(R.string.article_font_body)}\" }}}"
        evaluateScript(interfaceOptions)
    }

    private fun sendBookmarks() {
        // catalog!! requires the catalog to have been loaded.
        val bookmarks = buildBookmarkList(catalog!!)
        val sendBookmarks = "{ \"type\": \"bookmark\", \"list\": [ $bookmarks ] }"
        evaluateScript(sendBookmarks)
    }

    /**
     * toggleBookmark is called for every message. isBookmarked only decides whether the local
     * bookmark list gains or loses the article.
     */
    fun updateBookmark(refid: String, isBookmarked: Boolean) {
        val bookmarkArticleMethod = appResources.getBoolean(R.bool.bookmark_article_method)
        BookmarkUtility.toggleBookmark(findArticle(refid), bookmarkArticleMethod)
        // Only add or remove when article have trackingsource bookmarked
        if (trackingSource != null && trackingSource!!.contains("Bookmarks")) {
            val currentArticle = findArticle(refid)
            if (currentArticle != null) {
                if (isBookmarked) {
                    bookmarkedArticles.add(currentArticle)
                } else {
                    bookmarkedArticles.remove(currentArticle)
                }
            }
        }
    }

    /**
     * Re-applies the native colours for the stored preference before telling the page, so both
     * sides agree after a reload.
     */
    private fun sendDarkmodeState() {
        val darkmode = preferences.getBoolean("article_darkmode", false)
        val darkmodeState = if (darkmode)
            "{ \"type\": \"darkmode\", \"darkmode\": true }"
        else
            "{ \"type\": \"darkmode\", \"darkmode\": false }"
        setDarkmode(darkmode)
        evaluateScript(darkmodeState)
    }

    /**
     * Sends one playlist message per refid. A refid that appears twice is sent twice.
     */
    private fun sendPlaylistItems() {
        val playlistRefIds = getPlaylistItems()
        for (refId in playlistRefIds) {
            val addArticleToPlaylist = "{ \"type\": \"playlist\", \"add\": true, \"refid\": \"" + escapeForJs(refId) + "\" }"
            evaluateScript(addArticleToPlaylist)
        }
    }

    /**
     * Resolves each queued id through audioRepository, keeps only NarratedArticle items, and maps
     * them to the refids of entries in articles whose narration id matches. For example, queued
     * narration n7 and article "r3" with narrations [n7] give ["r3"].
     */
    private fun getPlaylistItems(): List<String> {
        val audioItems = mutableListOf<NarratedArticle>()
        val audioPreferences = AudioPreferences(application)
        val savedAudioItems = audioPreferences.getQueue().asSequence()
        savedAudioItems.map { queuePair -> audioRepository.getAudioItem(queuePair.first) to queuePair.second }
            .filter { it.first != null }
            .forEach {
                val item = it.first!!
                if (item is NarratedArticle) {
                    audioItems.add(item)
                }
            }
        val playlistRefIds = mutableListOf<String>()
        if (audioItems.size > 0) {
            for (audio in audioItems) {
                for (article in articles) {
                    val audioNarrated = article.getNarratedArticles()
                    for (audioArticle in audioNarrated) {
                        // getId()!! requires every narration of every loaded article to have an
                        // id.
                        val refId = audioArticle.getId()!!
                        if (refId == audio.getId()) {
                            playlistRefIds.add(article.getRefID())
                            // Leaves only the narration loop, so the remaining articles are still
                            // checked for the same audio.
                            break
                        }
                    }
                }
            }
        }
        return playlistRefIds
    }

    /**
     * Returns comma-separated key/value pairs with no braces and no comma after the last pair.
     * sendInterfaceOptions wraps them in the "translations" object.
     */
    private fun buildTranslations(): String {
        var translations = ""
        translations += "\"previous\": \"${appResources.getString(R.string.article_previous)}\", "
        translations += "\"next\": \"${appResources.getString(R.string.article_next)}\", "
        translations += "\"show_previous_article\": \"${appResources.getString(R.string.article_show_previous_article)}\", "
        translations += "\"show_next_article\": \"${appResources.getString(R.string.article_show_next_article)}\", "
        translations += "\"search_result_previous\": \"${appResources.getString(R.string.article_search_result_previous)}\", "
        translations += "\"search_result_next\": \"${appResources.getString(R.string.article_search_result_next)}\", "
        translations += "\"search\": \"${appResources.getString(R.string.article_search)}\", "
        translations += "\"open_search\": \"${appResources.getString(R.string.article_open_search)}\", "
        translations += "\"search_heading\": \"${appResources.getString(R.string.article_search_heading)}\", "
        translations += "\"search_results_found\": \"${appResources.getString(R.string.article_search_results_found)}\", "
        translations += "\"search_clear\": \"${appResources.getString(R.string.article_search_clear)}\", "
        translations += "\"font_options\": \"${appResources.getString(R.string.article_font_options)}\", "
        translations += "\"font_heading_adjust_size\": \"${appResources.getString(R.string.article_font_heading_adjust_size)}\", "
        translations += "\"font_increase\": \"${appResources.getString(R.string.article_font_increase)}\", "
        translations += "\"font_decrease\": \"${appResources.getString(R.string.article_font_decrease)}\", "
        translations += "\"settings_text\": \"${appResources.getString(R.string.article_settings_text)}\", "
        translations += "\"darkmode\": \"${appResources.getString(R.string.article_darkmode)}\", "
        translations += "\"darkmode_off\": \"${appResources.getString(R.string.article_darkmode_off)}\", "
        translations += "\"factbox\": \"${appResources.getString(R.string.article_factbox)}\", "
        translations += "\"close\": \"${appResources.getString(R.string.article_close)}\", "
        translations += "\"email\": \"${appResources.getString(R.string.article_email)}\", "
        translations += "\"print\": \"${appResources.getString(R.string.article_print)}\", "
        translations += "\"audio_play\": \"${appResources.getString(R.string.article_audio_play)}\", "
        translations += "\"audio_playlist_add\": \"${appResources.getString(R.string.article_audio_playlist_add)}\", "
        translations += "\"open_audio\": \"${appResources.getString(R.string.article_open_audio)}\", "
        translations += "\"toggle_bookmark\": \"${appResources.getString(R.string.article_toggle_bookmark)}\", "
        translations += "\"toggle_sharing\": \"${appResources.getString(R.string.article_toggle_sharing)}\", "
        translations += "\"page\": \"${appResources.getString(R.string.article_page)}\" "
        return translations
    }

    /**
     * The script must be a JavaScript expression, usually an object literal, because it is placed
     * inline as the postMessage argument with target origin "*". It calls the WebView directly, so
     * it must run on the main thread.
     */
    private fun evaluateScript(script: String) {
        val jsFunction = "javascript: window.postMessage($script, \"*\")"
        webView?.evaluateJavascript(jsFunction, null)
    }

    /**
     * A JavaScript object literal with unquoted keys, not strict JSON. formatPublishedDate
     * requires the catalog's published value to be non-null.
     */
    private fun buildCatalogJson(): String {
        var catalogJson: String
        catalogJson = "{ customer: \"" + escapeForJs(customer.toString()) + "\", "
        catalogJson += "folder: \"" + escapeForJs(catalog?.getFolder().toString()) + "\", "
        catalogJson += "catalog: \"" + catalogId + "\", "
        catalogJson += "published: \"" + escapeForJs(formatPublishedDate(catalog?.getPublished())) + "\", "
        catalogJson += "articles: " + buildArticlesJson() + "}"
        return catalogJson
    }

    /**
     * List.toString joins the entries as "[a, b]", so two articles give "[{...}, {...}]" and no
     * articles give "[]". Backslashes are removed from the refid before it is escaped.
     */
    private fun buildArticlesJson(): String {
        val articleData = mutableListOf<String>()
        for (article in articles) {
            var articleJson = ""
            val refId = article.getRefID().replace("\\","")
            articleJson += "{ refid: \"" + escapeForJs(refId) + "\", "
            articleJson += "page: \"" + escapeForJs(article.getPage().toString()) + "\", "
            articleJson += "published: \"" + escapeForJs(formatPublishedDate(article.getPublished())) + "\", "
            articleJson += "category_name: \"" + escapeForJs(article.getCategoryName().toString()) + "\", "
            articleJson += "category_number: \"" + escapeForJs(article.getCategoryNumber().toString()) + "\", "
            articleJson += "images: [ " + buildImagesJson(article) + " ], "
            articleJson += "external_id: \"" + escapeForJs(article.getExternalId().toString()) + "\", "
            articleJson += "title: \"" + escapeForJs(article.getTitle()) + "\", "
            articleJson += "supertitle: \"" + escapeForJs(article.getSupertitle()) + "\", "
            articleJson += "subtitle: \"" + escapeForJs(article.getSubtitle()) + "\", "
            articleJson += "blurb: \"" + escapeForJs(article.getBlurb()) + "\", "
            articleJson += "bylines: [ " + buildBylinesJson(article) + " ], "
            articleJson += "subarticles: [ " + buildFactboxesJson(article) + " ], "
            articleJson += "audio: { " + buildAudioJson(article) + " }, "
            articleJson += "content: \"" + escapeForJs(article.getContent()) + "\""
            articleJson += "}"
            articleData.add(articleJson)
        }
        return articleData.toString()
    }

    /**
     * Adds a comma after every entry except the last. With 3 bylines, counters 0 and 1 add one,
     * and counter 2 does not, because 2 < 2 is false.
     */
    private fun buildBylinesJson(article: Article): String {
        var bylinesJson = ""
        val bylineList = article.getBylines()
        if (bylineList != null) {
            if (bylineList.size > 0) {
                var counter = 0
                for (byline in bylineList) {
                    bylinesJson += "{ \"type\": \"byline\", \"author\": \"${escapeForJs(byline.getAuthor())}\", \"email\": \"${escapeForJs(byline.getEmail())}\" }"
                    val compareSize = bylineList.size - 1
                    if (counter < compareSize) {
                        bylinesJson += ", "
                    }
                    counter++
                }
            }
        }
        return bylinesJson
    }

    private fun buildFactboxesJson(article: Article): String {
        var factboxesJson = ""
        val factboxList = article.getSubarticles()
        if (factboxList != null) {
            if (factboxList.size > 0) {
                var counter = 0
                for (subarticle in factboxList) {
                    factboxesJson += "{ \"type\": \"factbox\", \"content\": \"${escapeForJs(subarticle.getContent())}\" }"
                    val compareSize = factboxList.size - 1
                    if (counter < compareSize) {
                        factboxesJson += ", "
                    }
                    counter++
                }
            }
        }
        return factboxesJson
    }

    /**
     * Prefers a local copy: the catalog storage path plus the URL's last path segment. For
     * example, an image URL ending in p1.jpg becomes path + "p1.jpg" when that file exists;
     * otherwise the original URL is kept. catalog!! requires a loaded catalog.
     */
    private fun buildImagesJson(article: Article): String {
        var imagesJson = ""
        val imageList = article.getImages()
        if (imageList != null) {
            if (imageList.size > 0) {
                var counter = 0
                for (image in imageList) {
                    val caption = escapeForJs(image.getCaption())
                    val path = catalog!!.getStoragePath()
                    var medium = path + Uri.parse(image.getMedium()).lastPathSegment
                    if (!Storage.getInstance().fileExists(medium)) {
                        medium = image.getMedium()
                    }
                    var large = path + Uri.parse(image.getLarge()).lastPathSegment
                    if (!Storage.getInstance().fileExists(large)) {
                        large = image.getLarge()
                    }
                    imagesJson += "{ \"type\": \"articleimage\", \"width\": \"" + escapeForJs(image.getWidth().toString()) + "\", " +
                                  "\"height\": \"" + escapeForJs(image.getHeight().toString()) + "\", " +
                                  "\"medium\": \"" + escapeForJs(medium.toString()) + "\", " +
                                  "\"large\": \"" + escapeForJs(large.toString()) + "\", " +
                                  "\"caption\": \"" + caption + "\"" + "}"
                    val compareSize = imageList.size - 1
                    if (counter < compareSize) {
                        imagesJson += ", "
                    }
                    counter++
                }
            }
        }
        return imagesJson
    }

    /**
     * Produces only the inside of the "audio" object, with a comma after each pair. Because the
     * result is evaluated as a JavaScript object literal, the trailing comma is accepted. With
     * several narrations, later url and seconds keys override earlier ones, so the last narration
     * wins.
     */
    private fun buildAudioJson(article: Article): String {
        var audioJson = ""
        val audioNarrated = article.getNarratedArticles()
        if (audioNarrated != null && audioNarrated.size > 0) {
            var counter = 0
            for (audio in audioNarrated) {
                audioJson += "\"url\": \"" + escapeForJs(audio.getUrl().toString()) + "\", \"seconds\": " + audio.getSeconds()
                val compareSize = audioNarrated.size
                if (counter < compareSize) {
                    audioJson += ", "
                }
                counter++
            }
        }
        return audioJson
    }

    /**
     * Produces quoted refids separated by commas, for the "list" array that sendBookmarks builds.
     */
    private fun buildBookmarkList(catalog: Catalog): String {
        var bookmarkJson = ""
        val bookmarkList = DatabaseHelper.getDatabaseHelper().getBookmarks(catalog)
        if (bookmarkList != null) {
            if (bookmarkList.size > 0) {
                var counter = 0
                for (bookmark in bookmarkList) {
                    bookmarkJson += "\"" + escapeForJs(bookmark.getRefID().toString()) + "\""
                    val compareSize = bookmarkList.size - 1
                    if (counter < compareSize) {
                        bookmarkJson += ", "
                    }
                    counter++
                }
            }
        }
        return bookmarkJson
    }

    private fun formatPublishedDate(date: String?): String {
        val format = appResources.getString(R.string.article_date_format)
        // date!! requires a non-null date. The pattern comes from the article_date_format
        // resource.
        return DateHelper.formatDate(date!!, format)
    }

    /**
     * Removes newlines, lets JSONObject.quote escape quotes and backslashes, then strips the
     * surrounding quotes. For example, He said "hi" becomes He said \"hi\", ready to sit inside a
     * double-quoted literal.
     */
    private fun escapeForJs(stringToEscape: String): String {
        val replaced = stringToEscape.replace("\n", "")
        val quoted = JSONObject.quote(replaced)
        return quoted.substring(1, quoted.length - 1)
    }

    fun findArticle(refid: String): Article? {
        // Matches on exact string equality and returns the first hit, or null. Callers that use !!
        // on the result require the refid to be in one of the two lists.
        var article = articles.firstOrNull { it.getRefID() == refid }
        if (article == null) {
            article = bookmarkedArticles.firstOrNull { it.getRefID() == refid }
        }
        return article
        /**
         * Search for the article in the current article list.
         * If not found also search in the bookmarked article list
         */
    }

    //GETTER
    protected fun getCustomer(): String? {
        return customer
    }

    protected fun getCatalogId(): Int {
        return catalogId
    }

    /**
     * Returns the live value, which setupAudioStatus changes whenever the page opens another
     * article.
     */
    protected fun getArticleRef(): String? {
        return articleRef
    }

    protected fun getFolder(): String? {
        return folder
    }

    protected fun getCatalog(): Catalog? {
        return catalog
    }
}
