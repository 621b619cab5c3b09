package dk.velrotor.my_downloads;

/**
 * Holds one public int constant set to a fixed literal value for callers.
 */
public final class MyDownloadsStyleIds {

  public static final int downloadsListStyle = 2132082694;
}
