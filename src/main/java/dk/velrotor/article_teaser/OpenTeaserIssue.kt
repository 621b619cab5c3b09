/*
 * Opens the catalog of a teaser's provisional item while the module shows its loading state, and
 * hides it again once openCatalog returns; holder.provisionalItem and module.dialogHelper must
 * already be set.
 */
package dk.velrotor.article_teaser

import com.velrotor.reader.base.tracking.PublicationTrackingSource
import kotlinx.coroutines.CoroutineScope

internal class OpenTeaserIssue(
    private val module: ArticleTeaserModule,
    private val holder: ArticleTeaserViewHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        module.showLoading()
        module.openCatalogHelper.openCatalog(
            PublicationTrackingSource.ArticleTeaser,
            holder.provisionalItem!!,
            module.dialogHelper!!,
            0,
            "startArticleActivity"
        )
        module.hideLoading()
    }
}
