/*
 * Declares the single call a component uses to inject a BookmarksFragment.
 */
package dk.velrotor.bookmarks;

public interface BookmarksFragment_GeneratedInjector {
  void injectIntoBookmarksFragment(BookmarksFragment bookmarksFragment);
}
