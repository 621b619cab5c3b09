/*
 * Feeds a pager one page fragment per FullRSS in the given list, in list order. Each page receives
 * its item through the arguments bundle, shows the title, and renders the description as HTML in a
 * web view whose text zoom comes from shared preferences. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, so onResume reapplies
 * the zoom whenever a page becomes current.
 */
package dk.velrotor.live_feed.tabbaritem

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velrotor.reader.base.model.FullRSS
import dk.velrotor.live_feed.LiveFeedIds
import dk.velrotor.live_feed.LiveFeedLayouts

class RssPagerAdapter(
    fragmentManager: FragmentManager,
    private val rssList: List<FullRSS>
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = rssList.size

    /**
     * A new fragment is made for each call. The state adapter saves and restores the pages it
     * drops, which is why the item travels in the arguments and not through a constructor.
     */
    override fun getItem(position: Int): Fragment = RssPageFragment.newInstance(rssList[position])

    /** One live feed item: its title and its text, shown at the zoom the detail activity stores. */
    class RssPageFragment : Fragment() {

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val view = inflater.inflate(LiveFeedLayouts.liveFeedPage, container, false)
            val rss = requireArguments().getSerializable(ARG_RSS) as FullRSS
            view.findViewById<TextView>(LiveFeedIds.pageTitle).text = rss.title
            val content = view.findViewById<WebView>(LiveFeedIds.pageContent)
            content.settings.textZoom = zoomText()
            // The item link serves as the base URL, so relative links and images in the
            // description resolve against it. A null description shows an empty page.
            content.loadDataWithBaseURL(rss.link, rss.description ?: "", "text/html", "UTF-8", null)
            return view
        }

        override fun onResume() {
            super.onResume()
            view?.findViewById<WebView>(LiveFeedIds.pageContent)?.settings?.textZoom = zoomText()
        }

        // Defaults to 110 when nothing is stored, which shows text at 110 percent of its normal
        // size.
        private fun zoomText(): Int =
            requireContext().getSharedPreferences("live.feed.actvitiy", Context.MODE_PRIVATE).getInt("zoomText", 110)

        companion object {
            private const val ARG_RSS = "extra_rss"

            fun newInstance(rss: FullRSS): RssPageFragment {
                val fragment = RssPageFragment()
                fragment.arguments = Bundle().apply { putSerializable(ARG_RSS, rss) }
                return fragment
            }
        }
    }
}
