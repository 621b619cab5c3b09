package dk.velrotor.live_feed.tabbaritem;

public interface LiveFeedFragmentInjector {
  /** Injects dependencies into the given fragment. */
  void injectLiveFeedFragment(LiveFeedFragment fragment);
}
