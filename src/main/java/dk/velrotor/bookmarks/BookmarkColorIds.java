/*
 * Groups two public int constants, each fixed to a literal value, in one final class.
 */
package dk.velrotor.bookmarks;

public final class BookmarkColorIds {

  public static final int bookmarkIconColor = 2131100746;

  public static final int bookmarkLabelColor = 2131100757;
}
