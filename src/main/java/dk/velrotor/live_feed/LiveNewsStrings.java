/*
 * Gives constant names to two string resource ids of this package.
 */
package dk.velrotor.live_feed;

public final class LiveNewsStrings {

  public static final int LIVE_NEWS_STRING_UNKNOWN_HOST = R.string.live_news_unknown_host;

  public static final int LIVE_NEWS_STRING_FLAVOR_NAME = R.string.live_news_flavor_name;
}
