package dk.velrotor.my_downloads;

/**
 * Publishes one fixed literal int constant so callers can reference it by name.
 */
public final class MyDownloadsMenuIds {

  public static final int downloadsMenu = 2131755008;
}
