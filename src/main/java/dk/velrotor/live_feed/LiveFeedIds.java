/*
 * Collects the view ids used by the live feed screens under constant names. RssPagerAdapter, for
 * one, finds a page's title and web view through pageTitle and pageContent. The values are ids to
 * pass to findViewById, not views.
 */
package dk.velrotor.live_feed;

public final class LiveFeedIds {

  public static final int moduleRecycler = R.id.live_feed_module_recycler;

  public static final int moduleTitle = R.id.live_feed_module_title;

  public static final int moduleContainer = R.id.live_feed_module_container;

  public static final int itemTitle = R.id.live_feed_item_title;

  public static final int itemIndex = R.id.live_feed_item_index;

  public static final int itemKicker = R.id.live_feed_item_kicker;

  public static final int itemDate = R.id.live_feed_item_date;

  public static final int itemImage = R.id.live_feed_item_image;

  public static final int itemContainer = R.id.live_feed_item_container;

  /**
   * These two come from resources named with the live_news prefix, not live_feed.
   */
  public static final int custom_webview = R.id.live_news_custom_webview;

  public static final int back_button = R.id.live_news_back_button;

  public static final int toolbarActionbar = R.id.live_feed_toolbar_actionbar;

  public static final int zoomOut = R.id.live_feed_zoom_out;

  public static final int zoomIn = R.id.live_feed_zoom_in;

  public static final int share = R.id.live_feed_share;

  public static final int rssPager = R.id.live_feed_rss_pager;

  public static final int pageTitle = R.id.live_feed_page_title;

  public static final int pageContent = R.id.live_feed_page_content;
}
