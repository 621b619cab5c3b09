/*
 * Publishes a single fixed literal int constant under a descriptive name for callers.
 */
package dk.velrotor.bookmarks;

public final class BookmarkStringIds {

  public static final int bookmarkTitleString = 2131886082;
}
