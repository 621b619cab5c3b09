/*
 * Contract through which the component fills a PodcastOverviewActivity's injected members.
 */
package com.velrotor.reader.audio.universe.overview;

public interface PodcastOverviewActivity_GeneratedInjector {
  void injectIntoPodcastOverviewActivity(PodcastOverviewActivity podcastOverviewActivity);
}
