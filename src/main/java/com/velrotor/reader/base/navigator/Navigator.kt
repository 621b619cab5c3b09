package com.velrotor.reader.base.navigator

import android.content.Context
import android.content.Intent

/** Opens the app's screens by bringing up its launcher activity with the target in the extras. */
class Navigator(private val context: Context) {

    /** Opens the search with the query (and the title searched in). */
    fun openSearch(query: String, title: String?) {
        val intent = launcherIntent()
        intent.putExtra(EXTRA_SEARCH_QUERY, query)
        if (title != null) {
            intent.putExtra(EXTRA_SEARCH_TITLE, title)
        }
        context.startActivity(intent)
    }

    /** Opens the tab bar item at that index. */
    fun openView(view: Int) {
        val intent = launcherIntent()
        intent.putExtra(EXTRA_VIEW, view)
        context.startActivity(intent)
    }

    private fun launcherIntent(): Intent {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return intent
    }

    companion object {
        const val EXTRA_SEARCH_QUERY = "navigator_search_query"
        const val EXTRA_SEARCH_TITLE = "navigator_search_title"
        const val EXTRA_VIEW = "navigator_view"
    }
}
