package dk.velrotor.live_feed;

public final class LiveFeedDimenIds {

  public static final int pagePadding = 2131166110;

  public static final int pageMargin = 2131166111;
}
