package com.velrotor.reader.base.network.repository

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.NarratedArticle
import com.velrotor.reader.base.model.Teaser
import com.velrotor.reader.base.network.api.ContentApi

/** The article teasers and narrations of an issue, from the content service. */
class TeaserRepository(
    private val contentApi: ContentApi,
    private val appResources: AppResources,
    private val databaseHelper: DatabaseHelper
) {

    suspend fun getTeasers(customer: String, catalog: Int): List<Teaser> =
        contentApi.getTeasers(customer, catalog)

    /** The narrations of the articles, in article order. */
    suspend fun getNarratedArticles(customer: String, catalog: Int): List<NarratedArticle> =
        contentApi.getArticles(customer, catalog).flatMap { it.narratedArticles }
}
