/*
 * Contract through which the component fills a PodcastOverviewFragment's injected members.
 */
package com.velrotor.reader.audio.universe.overview;

public interface PodcastOverviewFragment_GeneratedInjector {
  void injectIntoPodcastOverviewFragment(PodcastOverviewFragment podcastOverviewFragment);
}
