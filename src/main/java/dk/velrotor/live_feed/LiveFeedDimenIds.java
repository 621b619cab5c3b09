/*
 * Re-exposes two dimension resource ids from an R class referenced without an import.
 */
package dk.velrotor.live_feed;

public final class LiveFeedDimenIds {

  public static final int pagePadding = R.dimen.live_feed_page_padding;

  public static final int pageMargin = R.dimen.live_feed_page_margin;
}
