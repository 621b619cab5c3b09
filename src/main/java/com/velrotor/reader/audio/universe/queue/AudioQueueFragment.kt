/*
 * Audio queue fragment that receives the audio repository and player helper by field injection;
 * both are lateinit and throw if read before injection.
 */
package com.velrotor.reader.audio.universe.queue

import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository

import javax.inject.Inject

class AudioQueueFragment : Hilt_AudioQueueFragment() {
    @Inject
    lateinit var audioRepository: AudioRepository

    @Inject
    lateinit var audioPlayerHelper: AudioPlayerHelper
}
