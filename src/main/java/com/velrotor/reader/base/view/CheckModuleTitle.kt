package com.velrotor.reader.base.view

import android.view.View
import android.widget.TextView

/**
 * Shows a module's configured title, or hides the title view when there is none.
 */
class CheckModuleTitle {

    fun applyTitle(title: String?, titleView: TextView?) {
        if (titleView == null) return
        if (title.isNullOrEmpty()) {
            titleView.text = ""
            titleView.visibility = View.GONE
        } else {
            titleView.text = title
            titleView.visibility = View.VISIBLE
        }
    }
}
