/*
 * Declares four lateinit dependencies that are set by field injection through the Hilt_ base
 * class. Reading any of them before injection throws UninitializedPropertyAccessException.
 */
package com.velrotor.reader.base.audio.player

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.preferences.AudioPreferences

import javax.inject.Inject

class AudioPlayerUIBottomSheet : Hilt_AudioPlayerUIBottomSheet() {
    @Inject
    lateinit var audioPlayerHelper: AudioPlayerHelper

    @Inject
    lateinit var podcastDaoHelper: PodcastDaoHelper

    @Inject
    lateinit var appResources: AppResources

    @Inject
    lateinit var audioPreferences: AudioPreferences
}
