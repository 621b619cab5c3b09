package com.velrotor.reader.ui.share

import android.app.Activity
import android.content.Intent
import android.widget.ProgressBar
import com.velrotor.reader.base.model.Article

/** Shares an article straight through the system share sheet. */
class ShareAction {

    fun share(activity: Activity, article: Article, progressBar: ProgressBar) {
        // The work is posted to the UI thread, so share may be called from any thread.
        activity.runOnUiThread {
            val shareIntent = buildShareIntent(article)
            activity.startActivity(Intent.createChooser(shareIntent, article.getTitle()))
        }
    }

    companion object {
        /**
         * Blank parts are dropped after trimming. For example, supertitle "", title "A", subtitle
         * " " and blurb "B " give "A\n\nB".
         */
        internal fun buildShareText(article: Article): String {
            return listOf(article.getSupertitle(), article.getTitle(), article.getSubtitle(), article.getBlurb())
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .joinToString("\n\n")
        }

        /**
         * The subject carries the title alone, and the text repeats it among the other parts.
         */
        internal fun buildShareIntent(article: Article): Intent {
            return Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, article.getTitle())
                .putExtra(Intent.EXTRA_TEXT, buildShareText(article))
        }
    }
}
