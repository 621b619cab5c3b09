/*
 * Fragment whose Navigator arrives by field injection; it stays lateinit until injected.
 */
package dk.velrotor.bookmarks

import androidx.fragment.app.Fragment

import com.velrotor.reader.base.navigator.Navigator

import javax.inject.Inject

class BookmarksFragment : Fragment() {
    @Inject
    lateinit var navigator: Navigator
}
