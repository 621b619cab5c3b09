/*
 * Loads an issue's narrated articles as a suspend function run by withContext and returns them as
 * Resource.Success. Any Exception thrown while loading, including one from a null repository,
 * comes back as Resource.Error instead of propagating.
 */
package dk.velrotor.article_teaser

import com.velrotor.reader.base.model.NarratedArticle
import kotlinx.coroutines.CoroutineScope
import result.Resource

internal class LoadNarratedArticles(
    private val repository: ArticleRepository?,
    private val customer: String,
    private val catalog: Int
) : suspend (CoroutineScope) -> Resource<List<NarratedArticle>> {

    override suspend fun invoke(scope: CoroutineScope): Resource<List<NarratedArticle>> {
        return try {
            Resource.Success(repository!!.teaserRepository.getNarratedArticles(customer, catalog))
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
