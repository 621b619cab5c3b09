package com.velrotor.reader.base.database.dao;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.velrotor.reader.base.database.VelrotorDatabase;
import com.velrotor.reader.base.model.room.PodcastGroup;
import com.velrotor.reader.base.preferences.AudioPreferences;
import com.velrotor.reader.base.utils.storage.Storage;

/** Stores podcast data in VelrotorDatabase. */
public class PodcastDaoHelper {
    private final VelrotorDatabase velrotorDatabase;

    public PodcastDaoHelper(VelrotorDatabase velrotorDatabase, AudioPreferences audioPreferences, Storage storage, Cache cache) {
        this.velrotorDatabase = velrotorDatabase;
    }

    /** Stores a podcast group, replacing one with the same title; returns its row id. */
    public long insertPodcastGroup(PodcastGroup podcastGroup) {
        // This runs on the calling thread. CoreModule builds the database without allowing
        // main-thread queries, so calling this from the main thread makes Room throw.
        return velrotorDatabase.podcastGroupDao().insertAndReturnId(podcastGroup);
    }
}
