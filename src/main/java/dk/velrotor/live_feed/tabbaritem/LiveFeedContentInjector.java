package dk.velrotor.live_feed.tabbaritem;

public interface LiveFeedContentInjector {
  /** Injects dependencies into the given fragment. */
  void injectIntoLiveFeedContentFragment(LiveFeedContentFragment fragment);
}
