/*
 * WorkManager coroutine worker that takes the download tracker and audio repository as constructor
 * arguments.
 */
package com.velrotor.reader.base.audio

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.velrotor.reader.base.audio.download.AudioDownloadTracker

class AudioFileCleanupWorker(
    context: Context,
    params: WorkerParameters,
    val audioDownloadTracker: AudioDownloadTracker,
    val audioRepository: AudioRepository
) : CoroutineWorker(context, params) {

    /**
     * Reports success at once without touching either dependency.
     */
    override suspend fun doWork(): Result = Result.success()
}
