/*
 * Runs a WorkManager job that authenticates, then downloads the item held in the shared companion
 * fields, blocking the worker thread on Dispatchers.IO until the download future completes.
 * Whether that future reports false decides between retry and success.
 */
package com.velrotor.reader.base.network

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.Worker
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.authenticate.AuthenticationException
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem
import com.velrotor.reader.base.utils.L
import com.velrotor.reader.base.utils.Logging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class AutoDownloadWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): Result {
        return if (provisionalItem != null) {
            val downloadManager = DownloadManager()
            // runBlocking makes the synchronous doWork wait for the whole block, whose last value
            // becomes downloadFailed.
            val downloadFailed = runBlocking(Dispatchers.IO) {
                try {
                    // Authentication comes first, so an exception here skips both download calls
                    // below.
                    authManager?.authenticate(provisionalItem?.customer!!, provisionalItem?.catalog!!)
                    downloadManager.download(provisionalItem!!, true, true)
                    // Only an explicit false from the future counts as failed; null info or a null
                    // result compares unequal to false.
                    downloadManager.getDownloadInfo(provisionalItem?.customer!!, provisionalItem?.catalog!!)?.startDownload(DownloadService.executor, authManager!!)?.get() == false
                }
                catch (err: Exception) {
                    if (err is AuthenticationException) {
                        L.warn("AutoDownloadWorker", "AuthenticationException: " + err.message)
                    }
                    Logging.debug(this, err.message ?: "")
                    false
                }
            }
            if (downloadFailed) Result.retry() else Result.success()
        }
        else {
            Result.retry()
        }
    }

    /* Set from outside before the worker runs; while no item is set the worker asks to be retried. */
    companion object {
        var authManager: AuthenticateManager? = null
        var provisionalItem: ProvisionalItem? = null
    }
}
