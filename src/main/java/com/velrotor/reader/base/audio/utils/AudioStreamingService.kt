/*
 * A service that cannot be bound, since onBind returns null. The player helper, navigator and
 * audio repository are lateinit fields filled by injection through its Hilt_ base class.
 */
package com.velrotor.reader.base.audio.utils

import android.content.Intent
import android.os.IBinder

import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.navigator.Navigator

import javax.inject.Inject

class AudioStreamingService : Hilt_AudioStreamingService() {
    @Inject
    lateinit var audioPlayerHelper: AudioPlayerHelper

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var audioRepository: AudioRepository

    override fun onBind(intent: Intent?): IBinder? = null
}
