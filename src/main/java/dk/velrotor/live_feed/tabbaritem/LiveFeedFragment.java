/*
 * Concrete fragment that gets Hilt injection from Hilt_LiveFeedFragment when attached.
 */
package dk.velrotor.live_feed.tabbaritem;

public class LiveFeedFragment extends Hilt_LiveFeedFragment {
}
