package dk.velrotor.live_feed;

public final class LiveFeedDrawableIds {

  public static final int navigationIcon = 2131231065;
}
