/*
 * Names the layout resource ids of this package. RssPagerAdapter, for one, inflates each of its
 * pages from liveFeedPage.
 */
package dk.velrotor.live_feed;

public final class LiveFeedLayouts {

  public static final int liveFeedModule = R.layout.live_feed_module;

  public static final int liveFeedItem = R.layout.live_feed_item;

  public static final int activity_custom_live_news_webview = R.layout.activity_custom_live_news_webview;

  public static final int activityLiveFeedDetail = R.layout.activity_live_feed_detail;

  public static final int liveFeedPage = R.layout.live_feed_page;
}
