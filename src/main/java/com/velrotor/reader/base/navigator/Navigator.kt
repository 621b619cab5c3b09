package com.velrotor.reader.base.navigator

import android.content.Context
import android.content.Intent

/** Opens the app's screens by bringing up its launcher activity with the target in the extras. */
class Navigator(private val context: Context) {

    /** Opens the search with the query. */
    fun openSearch(query: String, title: String?) {
        val intent = launcherIntent()
        intent.putExtra(EXTRA_SEARCH_QUERY, query)
        context.startActivity(intent)
    }

    /** Opens the tab bar item at that index. */
    fun openView(view: Int) {
        val intent = launcherIntent()
        intent.putExtra(EXTRA_VIEW, view)
        context.startActivity(intent)
    }

    private fun launcherIntent(): Intent {
        // getLaunchIntentForPackage is null when the package has no launcher activity, and then
        // this throws.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // NEW_TASK allows starting from a non-activity context. CLEAR_TOP with SINGLE_TOP brings
        // back a running launcher activity, which gets the extras in onNewIntent, instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return intent
    }

    companion object {
        const val EXTRA_SEARCH_QUERY = "navigator_search_query"
        const val EXTRA_VIEW = "navigator_view"
    }
}
