/*
 * Publishes one constant copied from an integer resource id of an unimported R class.
 */
package dk.velrotor.live_feed;

public final class LiveFeedLayoutIds {

  public static final int liveFeedLayout = R.integer.live_feed_refresh_minutes;
}
