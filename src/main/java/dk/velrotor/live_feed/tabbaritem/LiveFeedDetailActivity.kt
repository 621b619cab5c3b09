/*
 * Shows a swipeable pager of RSS items passed in the launching intent, starting at a given
 * position. Each newly selected page is passed to LiveFeedHelper to be opened or validated, and
 * the helper reports back through onItemOpened, which tracks the item and records lastPosition.
 * Toolbar buttons go back, share the current item's link and title, and change a shared "zoomText"
 * int in private preferences in steps of 5, never below 110 on zoom-out. A screen-on receiver is
 * registered in onCreate and unregistered in onDestroy, and it re-tracks the visible item.
 */
package dk.velrotor.live_feed.tabbaritem

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.velrotor.reader.base.BaseKtActivity
import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.model.FullRSS
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.base.tracking.TrackingUtilities

import dk.velrotor.live_feed.LiveFeedDimenIds
import dk.velrotor.live_feed.LiveFeedDrawableIds
import dk.velrotor.live_feed.LiveFeedFlags
import dk.velrotor.live_feed.LiveFeedHelper
import dk.velrotor.live_feed.LiveFeedIds
import dk.velrotor.live_feed.LiveFeedLayouts

import kotlinx.coroutines.launch

class LiveFeedDetailActivity : BaseKtActivity(), LiveFeedHelper.LiveFeedInteraction {

    lateinit var pager: ViewPager
    private lateinit var liveFeedHelper: LiveFeedHelper
    private var pagerAdapter: RssPagerAdapter? = null
    /**
     * Starts from the intent extra and is updated on every page selection; sharing reads it.
     */
    var positionCurrent: Int? = null
    private var savedState: Bundle? = null
    private var rssList: ArrayList<FullRSS>? = null
    private var screenReceiver: BroadcastReceiver? = null
    /**
     * Chooses the suspending validate path over the direct open path in onPageSelected.
     */
    var shouldValidate = false
    lateinit var userPreferences: UserPreferences
    lateinit var zoomPrefs: SharedPreferences
    /**
     * Floor for "zoomText". ensureMinZoom applies it at creation and zoomOut applies it on every
     * click; zoomIn has no upper bound.
     */
    private val minZoomText = 110
    private val extraRssListKey = "extra_rss_list"
    private val extraPositionKey = "extra_position"
    private val pageListener: LiveFeedHelper.LiveFeedInteraction = this
    /**
     * Only onItemOpened sets this. The value -1 means no item has been opened yet, so the first
     * selection always reaches the helper.
     */
    private var lastPosition: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedState = savedInstanceState
        setContentView(LiveFeedLayouts.activityLiveFeedDetail)

        val toolbar = findViewById<Toolbar>(LiveFeedIds.toolbarActionbar)
        val icon = LiveFeedDrawableIds.navigationIcon

        with(toolbar) {
            setNavigationIcon(icon)
            setNavigationOnClickListener { navigateBack(this@LiveFeedDetailActivity, it) }
        }

        userPreferences = UserPreferences.getInstance()

        val zoomOut = toolbar.findViewById<ImageView>(LiveFeedIds.zoomOut)
        val shareButton = toolbar.findViewById<ImageView>(LiveFeedIds.share)
        val zoomIn = toolbar.findViewById<ImageView>(LiveFeedIds.zoomIn)

        // Must be assigned before ensureMinZoom and before any zoom click, because both read this
        // preference file.
        zoomPrefs = getSharedPreferences("live.feed.actvitiy", Context.MODE_PRIVATE)
        ensureMinZoom()
        setZoomOutListener(zoomOut)
        setZoomInListener(zoomIn)

        with(shareButton) {
            this?.setOnClickListener { onShareClicked(this@LiveFeedDetailActivity, it) }

            // A resource flag hides the share button. The listener stays attached, but a GONE view
            // cannot be clicked.
            if (!ContextHolder.instance.appResources.getBoolean(LiveFeedFlags.shareEnabled)) {
                this?.visibility = View.GONE
            }
        }

        screenReceiver = createScreenReceiver()
        // A missing extra leaves rssList null, which leaves the adapter null and makes the `!!`
        // uses in onPageSelected, trackRss and shareCurrentRss throw.
        rssList = intent.getSerializableExtra(extraRssListKey) as ArrayList<FullRSS>?
        positionCurrent = intent.getIntExtra("position_livefeed_clicked", 0)
        // If the intent omits the flag, the resource flag supplies the default.
        shouldValidate = intent.getBooleanExtra("livefeed_should_validate", ContextHolder.instance.appResources.getBoolean(LiveFeedFlags.shouldValidate))
        pager = findViewById<ViewPager>(LiveFeedIds.rssPager)

        // Margin and padding are applied only when both flags are true. Turning clipping off lets
        // neighbouring pages show in the side padding.
        if (ContextHolder.instance.appResources.getBoolean(LiveFeedFlags.pageMarginEnabled) && ContextHolder.instance.appResources.getBoolean(LiveFeedFlags.pagePaddingEnabled)) {
            val pageMargin = getAppResources().getDimension(LiveFeedDimenIds.pageMargin).toInt()
            pager.pageMargin = pageMargin
            pager.clipToPadding = false
            val padding = getAppResources().getDimension(LiveFeedDimenIds.pagePadding).toInt()
            pager.setPadding(padding, 0, padding, 0)
        }

        pager.setOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Example: if the helper has opened page 3 and set lastPosition to 3,
                    // selecting page 3 again skips the helper, but positionCurrent is still
                    // updated below.
                    if (lastPosition != position) {
                        // A fresh helper is built for each new selection, with this activity as
                        // its callback.
                        liveFeedHelper = LiveFeedHelper(pageListener, userPreferences, getAuthenticateManager())
                        val item = if (rssList != null) rssList?.get(position) else null

                        if (shouldValidate) {
                            // Validation suspends, so it runs in lifecycleScope and is cancelled
                            // when the activity is destroyed.
                            lifecycleScope.launch {
                                liveFeedHelper.validateLiveFeedItem(item!!, position, false, "RSS", rssList!!, true)
                            }
                        } else {
                            liveFeedHelper.openLiveFeedItem(item!!, position, false, false, "RSS", rssList!!, true)
                        }
                    }
                    positionCurrent = position
                }
            }
        )

        pagerAdapter = if (rssList != null) {
            RssPagerAdapter(
                supportFragmentManager,
                rssList!!
            )
        } else
            null

        pager.adapter = pagerAdapter
        // getIntExtra always returns an int, so positionCurrent is non-null here.
        pager.setCurrentItem(positionCurrent!!, true)

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_SCREEN_ON)
        // This must stay paired with the unregister call in onDestroy, or the receiver leaks.
        registerReceiver(screenReceiver, filter)

        if (!(ContextHolder.instance.appResources.getBoolean(LiveFeedFlags.allowRotation))) {
            // Locks the screen to portrait unless a resource flag allows rotation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(screenReceiver)
    }

    override fun onResume() {
        super.onResume()
        TrackingUtilities.trackScreen("RSS")
    }

    private fun setZoomInListener(zoomIn: ImageView?) {
        zoomIn?.setOnClickListener { zoomIn(this@LiveFeedDetailActivity, it) }
    }

    private fun setZoomOutListener(zoomOut: ImageView?) {
        zoomOut?.setOnClickListener { zoomOut(this@LiveFeedDetailActivity, it) }
    }

    private fun onShareClicked(activity: LiveFeedDetailActivity, v: View) {
        activity.shareCurrentRss()
    }

    private fun shareCurrentRss() {
        // Shares the last selected page, not necessarily the one that was opened.
        val rss: FullRSS = rssList!![positionCurrent!!]

        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, rss.link)
        sendIntent.putExtra(Intent.EXTRA_TITLE, rss.title)
        sendIntent.type = "text/plain"

        // Passing a null title shows the system chooser with its default heading.
        startActivity(Intent.createChooser(sendIntent, null))
    }

    private fun ensureMinZoom() {
        // A missing key reads as 0. Because 0 is below 110, the first launch stores 110.
        val zoomText = zoomPrefs.getInt("zoomText", 0)
        if (zoomText < minZoomText) {
            zoomPrefs.edit().putInt("zoomText", minZoomText).apply()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the visible page under extraPositionKey; onCreate reads its start position from
        // the intent extra.
        outState.putInt(extraPositionKey, pager.currentItem)
    }

    fun createScreenReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {
                // Both screen actions are registered, but only screen-on tracks the visible item;
                // screen-off is ignored.
                if (intent.action == Intent.ACTION_SCREEN_ON) {
                    trackRss(pager.currentItem)
                }
            }
        }
    }

    private fun trackRss(position: Int) {
        val rss = rssList!![position]
        TrackingUtilities.trackRssItem(rss)
    }

    override fun onStart() {
        super.onStart()
        // Tracks the visible item each time the activity becomes visible, alongside the screen-on
        // receiver.
        trackRss(pager.currentItem)
    }

    // Do anything that should happen on when there is some kind of user interaction in the app
    override fun onUserInteraction() {
        TrackingUtilities.engagementDurationHandler?.registerInteraction()
    }

    /**
     * LiveFeedHelper calls this once an item is open. It tracks that item and sets the position
     * that onPageSelected compares against.
     */
    override fun onItemOpened(position: Int) {
        trackRss(position)
        lastPosition = position
    }
    companion object {
        private fun zoomIn(activity: LiveFeedDetailActivity, v: View) {
            var zoom = activity.zoomPrefs.getInt("zoomText", 0)
            // Example: 110 becomes 115. Repeated clicks keep increasing the value without a cap.
            zoom += 5
            activity.zoomPrefs.edit().putInt("zoomText", zoom).apply()
        }

        private fun zoomOut(activity: LiveFeedDetailActivity, v: View) {
            var zoom = activity.zoomPrefs.getInt("zoomText", 0)
            zoom -= 5
            // Example: 112 minus 5 gives 107, which is clamped to 110 before it is saved.
            activity.zoomPrefs.edit().putInt("zoomText", maxOf(zoom, activity.minZoomText)).apply()
        }
        /**
         * The toolbar's navigation icon uses this to behave like the back button.
         */
        private fun navigateBack(activity: LiveFeedDetailActivity, v: View) {
            activity.onBackPressed()
        }
    }
}
