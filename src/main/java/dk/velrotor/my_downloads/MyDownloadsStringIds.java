package dk.velrotor.my_downloads;

/**
 * Keeps two public int constants, each bound to a fixed literal value.
 */
public final class MyDownloadsStringIds {

  public static final int downloadsTitleString = 2131624192;

  public static final int downloadsEmptyString = 2131624193;
}
