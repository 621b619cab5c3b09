package com.velrotor.reader.base.network.api

import com.velrotor.reader.base.model.ArchiveTeaserJson
import com.velrotor.reader.base.model.Article
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.ProvisionalKt
import com.velrotor.reader.base.model.Teaser
import com.velrotor.reader.base.model.json.ArchiveSearchResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The publisher's content service, relative to the `base_url` setting. */
interface ContentApi {

    /** Per title ("customer/folder", comma separated), its newest issue published on or before the date. */
    @GET("api/provisional")
    suspend fun getProvisionalForTitles(
        @Query("titles") titles: String,
        @Query("date") date: String
    ): ProvisionalKt.Provisional

    @GET("api/provisional/{customer}/{catalog}")
    suspend fun getProvisionalForCatalog(
        @Path("customer") customer: String,
        @Path("catalog") catalog: Int
    ): ProvisionalKt.Provisional

    /**
     * A non-2xx response throws HttpException, which DownloadManager reports as a failed download.
     */
    @GET("api/catalogs/{customer}/{catalog}")
    suspend fun getCatalog(
        @Path("customer") customer: String,
        @Path("catalog") catalog: Int
    ): Catalog

    @GET("api/catalogs/{customer}/{catalog}/articles")
    suspend fun getArticles(
        @Path("customer") customer: String,
        @Path("catalog") catalog: Int
    ): List<Article>

    @GET("api/teasers/{customer}/{catalog}")
    suspend fun getTeasers(
        @Path("customer") customer: String,
        @Path("catalog") catalog: Int
    ): List<Teaser>

    /** For each title and each number of years back, the issue nearest to this day that many years ago. */
    @GET("api/archive")
    suspend fun getArchiveTeasers(
        @Query("platform") platform: String,
        @Query("titles") titles: String,
        @Query("years") years: String,
        @Query("deviationDays") deviationDays: String
    ): ArchiveTeaserJson

    /** Full-text search over all articles, newest first, from offset. */
    @GET("api/search")
    suspend fun search(
        @Query("query") query: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ArchiveSearchResult
}
