/*
 * A service that cannot be bound, since onBind returns null. Its download manager, database and
 * audio repository are lateinit fields filled by injection through its Hilt_ base class.
 */
package com.velrotor.reader.base.audio.download

import android.content.Intent
import android.os.IBinder

import com.google.android.exoplayer2.offline.DownloadManager
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.database.VelrotorDatabase

import javax.inject.Inject

class AudioDownloadQueueService : Hilt_AudioDownloadQueueService() {
    @Inject
    lateinit var downloadManager: DownloadManager

    @Inject
    lateinit var velrotorDatabase: VelrotorDatabase

    @Inject
    lateinit var audioRepository: AudioRepository

    override fun onBind(intent: Intent?): IBinder? = null
}
