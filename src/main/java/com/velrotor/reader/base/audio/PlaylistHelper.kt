/*
 * Each playlist edit reads the whole queue of (media id, source name) pairs from AudioPreferences,
 * changes it and writes it back while holding one lock. The lock is shared by every instance,
 * since AudioRepository and AudioPlayerManager each build their own helper over the same
 * preferences. Removals are then reported to listeners kept per preferences object in the
 * companion.
 */
package com.velrotor.reader.base.audio

import com.velrotor.reader.base.model.AudioTrackingSource
import com.velrotor.reader.base.preferences.AudioPreferences
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The audio playlist: media ids in AudioPreferences' queue, each with the source that added it. */
class PlaylistHelper(private val audioPreferences: AudioPreferences) {

    /**
     * Any earlier entry for the id is dropped first, so it appears once and takes the new source.
     * For example, [a, b, c] plus b gives [b, a, c] with playNext and [a, c, b] without it.
     */
    fun addToPlaylist(mediaId: String, trackingSource: AudioTrackingSource, playNext: Boolean) {
        synchronized(lock) {
            val queue = audioPreferences.getQueue().filter { it.first != mediaId }.toMutableList()
            val entry = mediaId to trackingSource.name
            if (playNext) queue.add(0, entry) else queue.add(entry)
            audioPreferences.setQueue(queue)
        }
    }

    /**
     * Removing an absent id still rewrites the queue unchanged but notifies nobody.
     */
    fun removeFromPlaylist(mediaId: String) {
        val removed = synchronized(lock) {
            val queue = audioPreferences.getQueue()
            val remaining = queue.filter { it.first != mediaId }
            audioPreferences.setQueue(remaining)
            remaining.size != queue.size
        }
        // Listeners run on the caller's thread after the lock is released, and only when at least
        // one entry was dropped.
        if (removed) {
            listenersOf(audioPreferences).forEach { it(mediaId) }
        }
    }

    companion object {
        private val lock = Any()
        /**
         * Keyed weakly by the preferences object, so its listener list goes once that object is
         * unreachable. The copy-on-write list can be iterated outside the lock while others add.
         */
        private val removalListeners = WeakHashMap<AudioPreferences, CopyOnWriteArrayList<(String) -> Unit>>()

        /** Hears every removal from the playlist kept in these preferences. */
        internal fun addRemovalListener(audioPreferences: AudioPreferences, listener: (String) -> Unit) {
            // WeakHashMap is not thread-safe, so every access to it goes through this lock.
            synchronized(removalListeners) {
                removalListeners.getOrPut(audioPreferences) { CopyOnWriteArrayList() }.add(listener)
            }
        }

        private fun listenersOf(audioPreferences: AudioPreferences): List<(String) -> Unit> {
            // A listener added twice is called twice per removal.
            return synchronized(removalListeners) { removalListeners[audioPreferences] ?: emptyList() }
        }
    }
}
