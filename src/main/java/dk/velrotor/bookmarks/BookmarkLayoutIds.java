/*
 * Publishes two fixed literal int constants so callers can refer to them by name.
 */
package dk.velrotor.bookmarks;

public final class BookmarkLayoutIds {

  public static final int bookmarkItemLayout = 2131624054;

  public static final int bookmarkListLayout = 2131624055;
}
