package dk.velrotor.live_feed.tabbaritem;

public interface LiveFeedFragmentInjector {
  /** Injects dependencies into the given fragment. */
  void injectIntoLiveFeedFragment(LiveFeedFragment fragment);
}
