/*
 * Checks with AuthenticateManager that the user may open the issue, makes sure the issue is
 * stored, and then starts one of two readers. When the stored lookup misses, it downloads the
 * issue through a new DownloadManager. Database and storage lookups run on the IO dispatcher,
 * while the activity start and the failure toast run on the main one, so openCatalog can be called
 * from any coroutine. Every failure ends in the same toast and returns without starting anything.
 */
package com.velrotor.reader.base.modules.managers

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.velrotor.reader.ArticleContentActivity
import com.velrotor.reader.SpreadActivity
import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.R
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.authenticate.AuthenticationException
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.network.DownloadManager
import com.velrotor.reader.base.network.api.ContentApi
import com.velrotor.reader.base.preferences.AppPrefs
import com.velrotor.reader.base.tracking.PublicationTrackingSource
import com.velrotor.reader.base.utils.ArticleDataHolder
import com.velrotor.reader.base.utils.storage.Storage
import com.velrotor.reader.mvvm.core.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens an issue once the user may read it: downloads it when needed, then starts the issue reader
 * (SpreadActivity) at the page, or the article reader at the article.
 */
class OpenCatalogHelper(
    private val appResources: AppResources,
    private val navigator: Navigator,
    private val appPrefs: AppPrefs,
    private val contentApi: ContentApi,
    private val authenticateManager: AuthenticateManager
) {

    /**
     * Opens the issue at the page, or at the article when one is named ("startArticleActivity":
     * the first article from that page).
     */
    suspend fun openCatalog(
        trackingSource: PublicationTrackingSource,
        provisionalItem: ProvisionalItem,
        dialogHelper: DialogHelper?,
        page: Int,
        article: String?
    ) {
        // The caller must pass a dialogHelper, because its context serves the intents and toasts;
        // a null one throws here before anything else runs.
        val context = dialogHelper!!.context
        try {
            // Authentication comes before any lookup or download, so a refused issue is never
            // downloaded.
            authenticateManager.authenticate(provisionalItem.customer, provisionalItem.catalog)
        } catch (e: AuthenticationException) {
            showFailure(context)
            return
        }
        // When an article is requested, a stored catalog counts only if its engine file exists
        // too. On a miss the download runs at once. It returns true only after the catalog, the
        // articles and the engine are all stored, so the second lookup drops the engine check.
        val catalog = withContext(Dispatchers.IO) { findDownloadedCatalog(provisionalItem, article != null) }
            ?: if (DownloadManager().download(provisionalItem, false, false)) {
                withContext(Dispatchers.IO) { findDownloadedCatalog(provisionalItem, false) }
            } else {
                null
            }
        if (catalog == null) {
            showFailure(context)
            return
        }
        ArticleDataHolder.getInstance().setCatalog(catalog)
        // A null article opens the issue reader at page; any other value, even an empty string,
        // opens the article reader.
        val intent = if (article == null) {
            SpreadActivity.newIntent(context, catalog, page)
        } else {
            articleIntent(context, catalog, trackingSource, page, article)
        }
        withContext(Dispatchers.Main) { context.startActivity(intent) }
    }

    /** The stored catalog, when it is there (and its article engine too, when needed). */
    private fun findDownloadedCatalog(provisionalItem: ProvisionalItem, needsEngine: Boolean): Catalog? {
        val catalog = DatabaseHelper.getDatabaseHelper().getCatalog(provisionalItem.customer, provisionalItem.catalog)
            ?: return null
        // For customer "abc" and folder "f1" the engine file is templates_abc_f1.html, the name
        // DownloadManager writes it under.
        if (needsEngine && !Storage.getInstance().fileExists("templates_${catalog.customer}_${catalog.folder}.html")) {
            return null
        }
        return catalog
    }

    private suspend fun articleIntent(
        context: Context,
        catalog: Catalog,
        trackingSource: PublicationTrackingSource,
        page: Int,
        article: String
    ): Intent {
        // An empty article or the marker picks the first article, in getArticles order, whose page
        // is at least the requested one. With articles on pages 1, 3 and 5, page 4 gives the
        // page-5 article. With page 9 none qualifies, so the first article is used. No articles
        // gives a null ref.
        val refId = if (article.isEmpty() || article == START_ARTICLE_ACTIVITY) {
            val articles = withContext(Dispatchers.IO) { DatabaseHelper.getDatabaseHelper().getArticles(catalog, null) }
            (articles.firstOrNull { it.page >= page } ?: articles.firstOrNull())?.refID
        } else {
            // Otherwise the ref is what follows the last slash: "issue/17/a42" gives "a42", and a
            // value without a slash is used whole.
            article.substringAfterLast('/')
        }
        return Intent(context, ArticleContentActivity::class.java)
            .putExtra("extra_customer", catalog.customer)
            .putExtra("extra_folder", catalog.folder)
            .putExtra("extra_catalog_id", catalog.catalogId)
            .putExtra("extra_article_ref", refId)
            .putExtra("tracking_source", trackingSource.source)
            .putExtra("publication_tracking_source", trackingSource.source)
    }

    /**
     * Toasts are shown from the main thread, so this can be called from any dispatcher.
     */
    private suspend fun showFailure(context: Context) {
        withContext(Dispatchers.Main) {
            Toast.makeText(context, appResources.getString(R.string.failed_to_open_publication), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val START_ARTICLE_ACTIVITY = "startArticleActivity"
    }
}
