/*
 * Declares schema version 1 with the single PodcastGroup table, reached through its DAO accessor.
 * exportSchema = false means no schema file is written.
 */
package com.velrotor.reader.base.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.velrotor.reader.base.database.dao.PodcastGroupDao;
import com.velrotor.reader.base.model.room.PodcastGroup;

/** The app's Room database; Room.databaseBuilder finds its implementation VelrotorDatabase_Impl. */
@Database(entities = {PodcastGroup.class}, version = 1, exportSchema = false)
public abstract class VelrotorDatabase extends RoomDatabase {
    public abstract PodcastGroupDao podcastGroupDao();
}
