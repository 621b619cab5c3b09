/*
 * View model with no logic of its own that exposes app resources, audio preferences, the audio
 * repository, the player helper and the player manager it receives through constructor injection.
 */
package com.velrotor.reader.audio.universe.queue

import androidx.lifecycle.ViewModel

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.base.preferences.AudioPreferences

import javax.inject.Inject

class AudioQueueViewModel @Inject constructor(
    val appResources: AppResources,
    val audioPreferences: AudioPreferences,
    val audioRepository: AudioRepository,
    val audioPlayerHelper: AudioPlayerHelper,
    val audioPlayerManager: AudioPlayerManager
) : ViewModel()
