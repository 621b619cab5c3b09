package dk.velrotor.live_feed;

public final class LiveFeedDrawableIds {

  public static final int liveFeedIconDrawable = 2131231065;
}
