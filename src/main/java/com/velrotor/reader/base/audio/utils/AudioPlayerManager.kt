/*
 * With access already granted, play starts playback at once on the caller's thread. Otherwise it
 * launches a coroutine on the main thread that authenticates the item's issue through
 * AuthenticateManager and only then plays. A refusal ends in a short toast. Each start puts the
 * item's media id at the head of the shared playlist before AudioPlayerHelper plays it.
 */
package com.velrotor.reader.base.audio.utils

import android.widget.Toast
import com.velrotor.reader.R
import com.velrotor.reader.base.audio.AudioPlayerHelper
import com.velrotor.reader.base.audio.PlaylistHelper
import com.velrotor.reader.base.audio.download.AudioDownloadTracker
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.authenticate.AuthenticationException
import com.velrotor.reader.base.database.VelrotorDatabase
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.model.AudioTrackingSource
import com.velrotor.reader.base.model.ProvisionalKt.ProvisionalItem
import com.velrotor.reader.base.model.room.AudioItem
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.preferences.AudioPreferences
import com.velrotor.reader.mvvm.core.DialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Starts playing an audio item: when access is not yet granted, the issue the item belongs to is
 * authenticated first (no access, no playback). A played item goes to the head of the playlist.
 */
class AudioPlayerManager(
    private val authenticateManager: AuthenticateManager,
    private val audioPlayerHelper: AudioPlayerHelper,
    private val kioskRepository: KioskRepository,
    private val velrotorDatabase: VelrotorDatabase,
    private val podcastDaoHelper: PodcastDaoHelper,
    private val audioPreferences: AudioPreferences,
    private val audioDownloadTracker: AudioDownloadTracker
) {

    /**
     * SupervisorJob keeps one failed launch from cancelling later ones. The Main dispatcher lets
     * the toast and the player calls run on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * This is a separate helper, but it edits the same queue through audioPreferences and the lock
     * shared by all helpers.
     */
    private val playlistHelper = PlaylistHelper(audioPreferences)

    fun play(
        audioItem: AudioItem,
        provisionalItem: ProvisionalItem?,
        trackingSource: AudioTrackingSource,
        dialogHelper: DialogHelper?,
        accessGranted: Boolean
    ) {
        if (accessGranted) {
            startPlaying(audioItem, trackingSource)
            return
        }
        scope.launch {
            try {
                // A missing issue is treated as a refusal: throwing here lands in the same catch,
                // so the user sees the toast.
                if (provisionalItem == null) {
                    throw AuthenticationException("No issue to authenticate")
                }
                // authenticate throws AuthenticationException when access is refused, so
                // startPlaying is reached only on success. No other exception type is caught here.
                authenticateManager.authenticate(provisionalItem.getCustomer(), provisionalItem.getCatalog())
                startPlaying(audioItem, trackingSource)
            } catch (exception: AuthenticationException) {
                // Without a dialog helper, a refusal is silent because there is no context to show
                // the toast in.
                dialogHelper?.let {
                    Toast.makeText(it.context, it.context.getString(R.string.article_audio_access_refused), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun startPlaying(audioItem: AudioItem, trackingSource: AudioTrackingSource) {
        // An item without a media id is still played but never queued. playNext = true moves an
        // existing entry to the head.
        audioItem.getMediaId()?.let { playlistHelper.addToPlaylist(it, trackingSource, true) }
        audioPlayerHelper.play(audioItem)
    }
}
