/*
 * Gives constant names to the boolean resource ids of the live feed settings. Each value is a
 * resource id, not the flag itself, so reading a setting means passing the id to
 * Resources.getBoolean. The true or false comes from the build's resource files.
 */
package dk.velrotor.live_feed;

public final class LiveFeedFlags {

  public static final int liveFeedRefresh = R.bool.live_feed_refresh;

  public static final int validateItems = R.bool.live_feed_validate_items;

  public static final int openItemsExternally = R.bool.live_feed_open_items_externally;

  public static final int open_live_feed_externally = R.bool.open_live_feed_externally;

  public static final int use_custom_live_news_webview = R.bool.use_custom_live_news_webview;

  public static final int shareEnabled = R.bool.live_feed_share_enabled;

  public static final int shouldValidate = R.bool.live_feed_should_validate;

  public static final int pageMarginEnabled = R.bool.live_feed_page_margin_enabled;

  public static final int pagePaddingEnabled = R.bool.live_feed_page_padding_enabled;

  public static final int allowRotation = R.bool.live_feed_allow_rotation;
}
