package dk.velrotor.live_feed.tabbaritem;

/**
 * Hilt_LiveFeedFragment.inject() casts its component to this type, or throws ClassCastException.
 */
public interface LiveFeedFragment_GeneratedInjector {
  /** Injects dependencies into the given fragment. */
  void injectIntoLiveFeedFragment(LiveFeedFragment fragment);
}
