package dk.velrotor.article_teaser

import com.velrotor.reader.base.model.NarratedArticle
import com.velrotor.reader.base.network.repository.TeaserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.Resource

class ArticleRepository(val teaserRepository: TeaserRepository) {

    /** The narrations of the articles, or the error that kept them from loading. */
    suspend fun getTeasersNarratedArticles(customer: String, catalog: Int): Resource<List<NarratedArticle>> =
        withContext(Dispatchers.IO, LoadNarratedArticles(this, customer, catalog))
}
