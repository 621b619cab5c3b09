package dk.velrotor.bookmarks;

import com.velrotor.reader.base.navigator.Navigator;

public final class BookmarksFragmentSetters {
  public static void setNavigator(BookmarksFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
