package dk.velrotor.live_feed.tabbaritem;

/**
 * inject() casts the fragment's component to this type, so the component must implement it.
 */
public interface LiveFeedContentFragment_GeneratedInjector {
  /** Injects dependencies into the given fragment. */
  void injectIntoLiveFeedContentFragment(LiveFeedContentFragment fragment);
}
