package com.velrotor.reader.ui.share

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.velrotor.reader.R
import com.velrotor.reader.base.model.Article

/** Shows the article's share text in a dialog; its share button hands it to the system share sheet. */
class ShareDialog {

    fun show(activity: Activity, article: Article) {
        // Posting to the UI thread lets callers on background threads show the dialog.
        activity.runOnUiThread {
            // The message and the shared text come from the same builder, so the dialog shows
            // exactly what is sent.
            AlertDialog.Builder(activity)
                .setTitle(article.getTitle())
                .setMessage(ShareAction.buildShareText(article))
                .setPositiveButton(activity.getString(R.string.article_toggle_sharing)) { _, _ ->
                    activity.startActivity(Intent.createChooser(ShareAction.buildShareIntent(article), article.getTitle()))
                }
                .setNegativeButton(activity.getString(R.string.article_close), null)
                .show()
        }
    }
}
