/*
 * A ViewModel built by constructor injection that holds no state and only exposes its three
 * dependencies as public properties.
 */
package com.velrotor.reader.base.audio.player

import androidx.lifecycle.ViewModel

import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.navigator.Navigator

import javax.inject.Inject

class AudioPlayerUIViewModel @Inject constructor(
    val audioRepository: AudioRepository,
    val audioPlayerHelper: AudioPlayerHelper,
    val navigator: Navigator
) : ViewModel()
