package com.velrotor.reader.base.network

import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem
import com.velrotor.reader.base.di.CoreModule
import com.velrotor.reader.base.di.CoreNetworkModule
import com.velrotor.reader.base.network.api.ContentApi
import com.velrotor.reader.base.utils.L
import com.velrotor.reader.base.utils.storage.Storage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.FutureTask

/**
 * Downloads issues from the content service: the catalog and its articles into DatabaseHelper,
 * the article engine (templates_<customer>_<folder>.html) into Storage.
 */
class DownloadManager {
    private val downloads = HashMap<String, DownloadInfo>()

    /** Downloads the catalog at once and returns whether it succeeded. */
    suspend fun download(catalog: Catalog): Boolean {
        val info = register(catalog.customer, catalog.catalogId, false)
        return withContext(Dispatchers.IO) { info.startDownload(DownloadService.executor, null).get() }
    }

    /**
     * Registers the download (automatic: started by the auto download); unless startLater,
     * runs it at once and returns whether it succeeded. A registered download is started with
     * getDownloadInfo(..).startDownload(..).
     */
    suspend fun download(provisionalItem: ProvisionalItem, automatic: Boolean, startLater: Boolean): Boolean {
        val info = register(provisionalItem.customer, provisionalItem.catalog, automatic)
        if (startLater) {
            return false
        }
        return withContext(Dispatchers.IO) { info.startDownload(DownloadService.executor, null).get() }
    }

    fun getDownloadInfo(customer: String, catalog: Int): DownloadInfo? = downloads[key(customer, catalog)]

    private fun register(customer: String, catalog: Int, automatic: Boolean): DownloadInfo =
        downloads.getOrPut(key(customer, catalog)) { DownloadInfo(customer, catalog, automatic) }

    /** One issue's download. */
    class DownloadInfo(private val customer: String, private val catalog: Int, private val automatic: Boolean) {

        /** Runs the download on the executor; with an AuthenticateManager, only once the user may open the issue. */
        fun startDownload(executor: Executor, authManager: AuthenticateManager?): FutureTask<Boolean> {
            val task = FutureTask { runBlocking { run(authManager) } }
            executor.execute(task)
            return task
        }

        private suspend fun run(authManager: AuthenticateManager?): Boolean {
            return try {
                authManager?.authenticate(customer, catalog)
                val contentApi = createContentApi()
                val catalogData = contentApi.getCatalog(customer, catalog)
                val articles = contentApi.getArticles(customer, catalog)
                val databaseHelper = DatabaseHelper.getDatabaseHelper()
                databaseHelper.insertCatalog(catalogData)
                databaseHelper.insertArticles(catalogData, articles)
                downloadEngine(catalogData)
                true
            } catch (e: Exception) {
                L.warn(TAG, (if (automatic) "Automatic download" else "Download") + " of $customer/$catalog failed: ${e.message}")
                false
            }
        }

        private fun downloadEngine(catalog: Catalog) {
            val name = "templates_${catalog.customer}_${catalog.folder}.html"
            val request = Request.Builder().url(URLHelper.getEnrichedUrl("{BASE_URL}/files/$name")).build()
            OkHttpFactory.getClient().newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("Article engine $name: ${response.code}")
                }
                Storage.getInstance().writeFile(name, response.body!!.byteStream())
            }
        }
    }

    companion object {
        private const val TAG = "DownloadManager"

        private fun key(customer: String, catalog: Int) = "$customer/$catalog"

        /** The same ContentApi the graph's CoreNetworkModule builds (callers make this class without the graph). */
        private fun createContentApi(): ContentApi = CoreNetworkModule().run {
            val appResources = ContextHolder.instance.appResources
            provideContentApi(provideRetrofitBase(provideOkHttpClient(), appResources, CoreModule().provideMoshiBuilder(), null), appResources)
        }
    }
}
