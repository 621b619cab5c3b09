package com.velrotor.reader.base.network.api

import com.velrotor.reader.base.model.room.PodcastGroup
import retrofit2.http.GET

/** The publisher's cached content service (podcasts), relative to the `base_url` setting. */
interface CacheApi {

    /**
     * No leading slash, so the path resolves under the base URL's own path rather than the host
     * root.
     */
    @GET("api/podcasts")
    suspend fun getPodcasts(): List<PodcastGroup>
}
