/*
 * Writes the given Navigator straight into a BookmarksFragment's field, replacing any earlier
 * value.
 */
package dk.velrotor.bookmarks;

import com.velrotor.reader.base.navigator.Navigator;

public final class BookmarksFragment_MembersInjector {
  public static void injectNavigator(BookmarksFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
