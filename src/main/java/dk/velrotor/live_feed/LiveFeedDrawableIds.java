/*
 * Re-exposes one drawable resource id from an R class referenced without an import.
 */
package dk.velrotor.live_feed;

public final class LiveFeedDrawableIds {

  public static final int navigationIcon = R.drawable.live_feed_navigation_icon;
}
