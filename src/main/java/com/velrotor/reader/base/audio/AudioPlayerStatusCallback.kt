/*
 * Base class for player listeners; both hooks do nothing unless a subclass overrides them.
 */
package com.velrotor.reader.base.audio

import com.velrotor.reader.base.model.room.AudioItem

abstract class AudioPlayerStatusCallback {
    open fun onItemDeleted(audioItem: AudioItem) {}

    open fun isPlayingNow(playing: Boolean, item: AudioItem?) {}
}
