/*
 * Module for the VLModule list that is built by injection with the audio services, the navigator
 * and a click handler. An AudioPlayerManager is injected into a field after construction. Its view
 * holders wrap an empty FrameLayout, and the bind, attach and detach hooks leave them unchanged.
 */
package com.velrotor.reader.audio.universe.module

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.audio.AudioRepository
import com.velrotor.reader.base.audio.utils.AudioPlayerManager
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.preferences.AudioPreferences
import com.velrotor.reader.base.model.json.modules.ModuleItemConfiguration
import com.velrotor.reader.base.modules.ModuleViewHolder
import com.velrotor.reader.base.modules.VLModule

import javax.inject.Inject

class PodcastModule @Inject constructor(
    val audioRepository: AudioRepository,
    val audioPreferences: AudioPreferences,
    val appResources: AppResources,
    val navigator: Navigator,
    val podcastModuleClicks: PodcastModule.PodcastModuleClicks
) : VLModule<PodcastModule.PodcastViewHolder, ModuleItemConfiguration>() {

    /**
     * Set only after the constructor has run, so it must not be read in init; reading it before
     * injection throws.
     */
    @Inject
    lateinit var audioPlayerManager: AudioPlayerManager

    interface PodcastModuleClicks

    class PodcastViewHolder(view: View) : ModuleViewHolder(view)

    override fun bindViewHolder(holder: PodcastViewHolder, position: Int) {
    }

    override fun onViewAttached(holder: PodcastViewHolder) {
    }

    override fun onViewDetached(holder: PodcastViewHolder) {
    }

    /**
     * Derived from the class name, so every PodcastModule instance reports the same view type.
     */
    override fun getViewType(): Int = PodcastModule::class.java.name.hashCode()

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): PodcastViewHolder {
        return PodcastViewHolder(FrameLayout(parent.context))
    }
}
