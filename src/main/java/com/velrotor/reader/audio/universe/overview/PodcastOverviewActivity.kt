/*
 * Podcast overview screen; all of its behaviour is inherited from Hilt_PodcastOverviewActivity.
 */
package com.velrotor.reader.audio.universe.overview

class PodcastOverviewActivity : Hilt_PodcastOverviewActivity()
