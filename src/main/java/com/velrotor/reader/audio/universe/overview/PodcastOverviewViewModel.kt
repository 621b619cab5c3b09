/*
 * View model with no logic of its own that exposes what it receives through constructor injection:
 * app resources, the player manager and helper, the podcast database helper, the navigator and
 * audio preferences.
 */
package com.velrotor.reader.audio.universe.overview

import androidx.lifecycle.ViewModel

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.preferences.AudioPreferences

import javax.inject.Inject

class PodcastOverviewViewModel @Inject constructor(
    val appResources: AppResources,
    val audioPlayerManager: AudioPlayerManager,
    val audioPlayerHelper: AudioPlayerHelper,
    val podcastDaoHelper: PodcastDaoHelper,
    val navigator: Navigator,
    val audioPreferences: AudioPreferences
) : ViewModel()
