/*
 * Starts a background load of every podcast, but only when the app config lists podcasts, and
 * throws the results away. A load failure is logged instead of being thrown.
 */
package com.velrotor.reader

import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.utils.AppConfig
import com.velrotor.reader.base.utils.Logging
import com.velrotor.reader.base.utils.android.getPodcasts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PreloadAllPodcast {

    companion object {
        fun preloadAllPodcasts(audioRepository: AudioRepository) {
            if (AppConfig.getConfig().getPodcasts().isNotEmpty()) {
                // GlobalScope ties this work to no lifecycle, so it keeps running after the caller
                // is gone.
                GlobalScope.launch(Dispatchers.IO) {
                    // The bare collect() only runs the flow to completion, and the catch above it
                    // handles upstream failures.
                    audioRepository.getAllPodcasts()
                        .catch { e: Throwable ->
                            Logging.error(this, "Failed to preload podcasts", e)
                        }.collect()
                }
            }
        }
    }
}
