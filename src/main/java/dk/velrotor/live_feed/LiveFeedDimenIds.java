package dk.velrotor.live_feed;

public final class LiveFeedDimenIds {

  public static final int liveFeedPaddingDimen = 2131166110;

  public static final int liveFeedMarginDimen = 2131166111;
}
