/*
 * View model with no logic of its own that exposes the audio player manager and player helper it
 * receives through constructor injection.
 */
package com.velrotor.reader

import androidx.lifecycle.ViewModel

import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.utils.AudioPlayerManager

import javax.inject.Inject

class DynamicActivityViewModel @Inject constructor(
    val audioPlayerManager: AudioPlayerManager,
    val audioPlayerHelper: AudioPlayerHelper
) : ViewModel()
