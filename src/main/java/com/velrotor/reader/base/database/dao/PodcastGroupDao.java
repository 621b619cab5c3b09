package com.velrotor.reader.base.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.velrotor.reader.base.model.room.PodcastGroup;

/**
 * Conflicts are on the title key. REPLACE deletes the old row and inserts the new one, so a
 * replaced group gets a new row id.
 */
@Dao
public interface PodcastGroupDao {
    /** Stores the group, replacing one with the same title, and returns its row id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertAndReturnId(PodcastGroup podcastGroup);
}
