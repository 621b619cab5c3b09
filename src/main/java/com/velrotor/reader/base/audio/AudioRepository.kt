package com.velrotor.reader.base.audio

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.model.room.AudioItem
import com.velrotor.reader.base.model.room.PodcastGroup
import com.velrotor.reader.base.network.api.CacheApi
import com.velrotor.reader.base.network.repository.TeaserRepository
import com.velrotor.reader.base.preferences.AudioPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Where the app's audio comes from: narrated articles, podcasts, and the playlist. */
class AudioRepository(
    private val databaseHelper: DatabaseHelper,
    private val podcastDaoHelper: PodcastDaoHelper,
    private val appResources: AppResources,
    private val teaserRepository: TeaserRepository,
    private val cacheApi: CacheApi,
    private val audioPreferences: AudioPreferences
) {

    /**
     * This helper writes the same preferences as every other PlaylistHelper. Their shared lock
     * keeps concurrent queue edits from overwriting each other.
     */
    val playlistHelper = PlaylistHelper(audioPreferences)

    /** The narration with this media id among the stored articles and bookmarks, or null. */
    fun getAudioItem(mediaId: String): AudioItem? {
        // Bookmarks are read up front. Catalog articles are loaded lazily, newest catalog first,
        // and the search stops at the first match, so a catalog copy wins over a bookmark.
        val storedArticles = databaseHelper.getCatalogs().asSequence()
            .flatMap { databaseHelper.getArticles(it, null).asSequence() } + databaseHelper.getBookmarks().asSequence()
        return storedArticles
            .flatMap { (it.getNarratedArticles() ?: emptyList()).asSequence() }
            .firstOrNull { it.getMediaId() == mediaId }
    }

    /** Loads the podcast groups from the content service and stores them; emits them once stored. */
    fun getAllPodcasts(): Flow<List<PodcastGroup>> = flow {
        // Each collection fetches and stores again. If either step fails, the collector gets the
        // error and nothing is emitted, but groups already stored stay stored.
        val podcastGroups = cacheApi.getPodcasts()
        podcastGroups.forEach { podcastDaoHelper.insertPodcastGroup(it) }
        emit(podcastGroups)
    }.flowOn(Dispatchers.IO)
}
