package dk.velrotor.my_downloads;

/**
 * Groups three public int constants, each fixed to its own literal value, under one final class.
 */
public final class MyDownloadsDrawableIds {

  public static final int downloadIconDrawable = 2131230871;

  public static final int downloadDoneDrawable = 2131231090;

  public static final int downloadErrorDrawable = 2131231106;
}
