package dk.velrotor.bookmarks

import com.velrotor.reader.base.navigator.Navigator

import javax.inject.Inject

class BookmarksFragment : Hilt_BookmarksFragment() {
    @Inject
    lateinit var navigator: Navigator
}
