/*
 * Makes a horizontal RecyclerView settle with an item's start at the list padding plus marginInPx,
 * instead of centring it as LinearSnapHelper does. findSnapView picks the item to settle on, and
 * calculateDistanceToFinalSnap measures how far to scroll to it. Non-linear or vertical layouts
 * fall back to LinearSnapHelper's choice.
 */
package com.velrotor.reader.base.modules

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps the items of a horizontal module list to its start, keeping the module's left margin.
 */
class VLModuleSnapHelper(private val marginInPx: Int) : LinearSnapHelper() {

    private var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = horizontalHelper(layoutManager)
            // For example, an item start of 120 with padding 16 and margin 8 scrolls 96 px,
            // leaving the item at 24. The vertical distance stays 0.
            out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding - marginInPx
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager !is LinearLayoutManager || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager)
        }
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        // An empty list has no position, so nothing snaps.
        if (firstPosition == RecyclerView.NO_POSITION) return null
        // At the end of the list the last item stays where it is
        if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) return null
        val firstView = layoutManager.findViewByPosition(firstPosition) ?: return null
        val helper = horizontalHelper(layoutManager)
        val visibleEnd = helper.getDecoratedEnd(firstView)
        // For example, a 200 px item whose end is at 120 px still shows at least half its width,
        // so it is kept; with its end at 80 px the next item is chosen, which is null if that item
        // is not laid out.
        return if (visibleEnd >= helper.getDecoratedMeasurement(firstView) / 2 && visibleEnd > 0) {
            firstView
        } else {
            layoutManager.findViewByPosition(firstPosition + 1)
        }
    }

    private fun horizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        // Created on the first call and reused on every later one.
        val current = horizontalHelper
        if (current != null) return current
        return OrientationHelper.createHorizontalHelper(layoutManager).also { horizontalHelper = it }
    }
}
