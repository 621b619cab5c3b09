/*
 * Podcast overview fragment; all of its behaviour is inherited from Hilt_PodcastOverviewFragment.
 */
package com.velrotor.reader.audio.universe.overview

class PodcastOverviewFragment : Hilt_PodcastOverviewFragment()
