/*
 * play, pause, resume and stop update the two volatile fields on the calling thread. All ExoPlayer
 * work and callback delivery run on the main thread through runOnMain. play either starts a new
 * item or toggles pause and resume for the current one, and stop is reached only through playlist
 * removal. The ExoPlayer is built on first use and reads media through the cache; its listener
 * clears the playing flag when playback ends or fails.
 */
package com.velrotor.reader.base.audio

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.velrotor.reader.base.audio.download.AudioDownloadTracker
import com.velrotor.reader.base.database.VelrotorDatabase
import com.velrotor.reader.base.model.room.AudioItem
import com.velrotor.reader.base.preferences.AudioPreferences
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds what the app is playing (the current item and whether it plays) and plays it with ExoPlayer.
 * Status callbacks hear about every change of that state and about items removed from the playlist.
 */
class AudioPlayerHelper(
    private val cache: Cache,
    private val application: Application,
    private val audioPreferences: AudioPreferences,
    private val audioRepository: AudioRepository,
    private val audioDownloadTracker: AudioDownloadTracker,
    private val velrotorDatabase: VelrotorDatabase
) {

    /**
     * Copy-on-write, so callbacks can be added from any thread while another thread iterates them;
     * each notification walks a snapshot.
     */
    private val statusCallbacks = CopyOnWriteArrayList<AudioPlayerStatusCallback>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Volatile because it is written on the calling thread and read in main-thread blocks and
     * player listener callbacks.
     */
    @Volatile
    private var currentAudioItem: AudioItem? = null

    @Volatile
    private var playing = false

    /**
     * Touched only inside runOnMain blocks, so only from the main thread; it stays null until the
     * first item with a URL is played.
     */
    private var player: ExoPlayer? = null

    init {
        // Playlist removals reported with a media id are routed to onRemovedFromPlaylist.
        PlaylistHelper.addRemovalListener(audioPreferences) { mediaId -> onRemovedFromPlaylist(mediaId) }
    }

    fun addStatusCallback(callback: AudioPlayerStatusCallback) {
        statusCallbacks.addIfAbsent(callback)
    }

    fun getCurrentAudioItem(): AudioItem? {
        return currentAudioItem
    }

    /** Plays the item; asked again for the item it is playing, it pauses, and then resumes. */
    fun play(audioItem: AudioItem) {
        val current = currentAudioItem
        // Items match by media id; two items whose ids are both null also count as the same item
        // and toggle.
        if (current != null && current.getMediaId() == audioItem.getMediaId()) {
            if (playing) pause() else resume()
            return
        }
        val url = audioItem.getUrl()
        currentAudioItem = audioItem
        // An item without a URL still becomes current, but playing stays false and the callbacks
        // are told false.
        playing = url != null
        runOnMain {
            if (url != null) {
                val exoPlayer = getPlayer()
                exoPlayer.setMediaItem(MediaItem.Builder().setMediaId(audioItem.getMediaId() ?: url).setUri(Uri.parse(url)).build())
                exoPlayer.prepare()
                exoPlayer.play()
            }
            notifyPlaying(url != null, audioItem)
        }
    }

    private fun pause() {
        val item = currentAudioItem
        // The flag changes at once on the calling thread, so an immediate second play sees the
        // paused state and resumes; the callbacks get the item captured before posting.
        playing = false
        runOnMain {
            player?.pause()
            notifyPlaying(false, item)
        }
    }

    private fun resume() {
        val item = currentAudioItem
        playing = true
        runOnMain {
            player?.let {
                // After stop or a finished track, the player has to be prepared again; seeking to
                // the default position first restarts an ended track from its start.
                if (it.playbackState == Player.STATE_IDLE || it.playbackState == Player.STATE_ENDED) {
                    it.seekToDefaultPosition()
                    it.prepare()
                }
                it.play()
            }
            notifyPlaying(true, item)
        }
    }

    private fun stop() {
        val item = currentAudioItem
        playing = false
        runOnMain {
            player?.stop()
            notifyPlaying(false, item)
        }
    }

    private fun onRemovedFromPlaylist(mediaId: String) {
        val current = currentAudioItem
        // The current item is reported as it is; any other id is looked up in the repository, and
        // an unknown id yields null and no onItemDeleted.
        val removed = if (current != null && current.getMediaId() == mediaId) current else audioRepository.getAudioItem(mediaId)
        if (current != null && current.getMediaId() == mediaId && playing) {
            stop()
        }
        if (removed != null) {
            runOnMain { statusCallbacks.forEach { it.onItemDeleted(removed) } }
        }
    }

    private fun getPlayer(): ExoPlayer {
        // Built once and then reused; media is read through a cache data source, with the default
        // data source behind it for data that is not cached.
        return player ?: ExoPlayer.Builder(application)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(
                    CacheDataSource.Factory()
                        .setCache(cache)
                        .setUpstreamDataSourceFactory(DefaultDataSource.Factory(application))
                )
            )
            .build()
            .also { exoPlayer ->
                exoPlayer.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        // The playing check skips the notification when the callbacks were already
                        // told that playback stopped.
                        if (playbackState == Player.STATE_ENDED && playing) {
                            playing = false
                            notifyPlaying(false, currentAudioItem)
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        if (playing) {
                            playing = false
                            notifyPlaying(false, currentAudioItem)
                        }
                    }
                })
                player = exoPlayer
            }
    }

    private fun notifyPlaying(isPlaying: Boolean, item: AudioItem?) {
        statusCallbacks.forEach { it.isPlayingNow(isPlaying, item) }
    }

    private fun runOnMain(action: () -> Unit) {
        // On the main thread the action runs at once, so callbacks fire before the call returns;
        // from other threads it is posted and runs later, in posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }
}
