package dk.velrotor.live_feed;

public final class LiveFeedLayoutIds {

  public static final int liveFeedLayout = 2131492976;
}
