/*
 * Kotlin helper that BaseKtActivity.openDeepLinkTarget uses to open an issue.
 */
package com.velrotor.reader.base

import androidx.lifecycle.lifecycleScope
import com.velrotor.reader.base.model.ProvisionalKt
import com.velrotor.reader.base.tracking.PublicationTrackingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Opens the issue (at the page or article) through the activity's OpenCatalogHelper. */
fun launchOpenCatalog(
    activity: BaseKtActivity,
    source: PublicationTrackingSource,
    item: ProvisionalKt.ProvisionalItem,
    pageNumber: Int,
    article: String?
) {
    // Tied to the activity's lifecycle scope, so the open is cancelled if the activity is
    // destroyed first; it runs on the main thread.
    activity.lifecycleScope.launch(Dispatchers.Main) {
        // dialogHelper stays null until setupActivity runs during onCreate.
        activity.openCatalogHelper.openCatalog(source, item, activity.dialogHelper, pageNumber, article)
    }
}
