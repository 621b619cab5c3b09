/*
 * Room drives this class while it builds and opens the database. The open helper's callbacks
 * create, drop, open and check the single podcast_group table, and the invalidation tracker
 * watches that table for changes. podcastGroupDao lazily builds one DAO shared by all callers. The
 * schema written here must match the PodcastGroup entity, or validation rejects the existing file
 * when it is opened.
 */
package com.velrotor.reader.base.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velrotor.reader.base.database.dao.PodcastGroupDao;
import com.velrotor.reader.base.database.dao.PodcastGroupDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VelrotorDatabase_Impl extends VelrotorDatabase {
    /**
     * volatile, so a DAO published under the lock is seen fully built by threads that read it
     * without the lock.
     */
    private volatile PodcastGroupDao _podcastGroupDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate version 1 matches @Database(version = 1), so a file at that version is opened
        // without migration.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // title is the primary key, so two groups with the same title cannot both be
                // stored, and both columns reject null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `podcast_group` (`title` TEXT NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`title`))");
                // Room keeps the schema identity hash in this table and compares it on each open
                // to detect a file made for a different schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1f0d3c8e2a4f6b9c7d1e3a5f7b9d2c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `podcast_group`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open connection is stored and the invalidation tracker is set up on it
                // before user onOpen callbacks run, so work they start finds both ready.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Drops Room's full-text sync triggers before a migration; no FTS table is
                // declared here.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Column arguments are name, type, notNull, primary key position, default and
                // origin. title sits at key position 1, and priority at 0, which means it is not
                // part of the key.
                final HashMap<String, TableInfo.Column> _columnsPodcastGroup = new HashMap<String, TableInfo.Column>(2);
                _columnsPodcastGroup.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPodcastGroup.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastGroup = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPodcastGroup = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPodcastGroup = new TableInfo("podcast_group", _columnsPodcastGroup, _foreignKeysPodcastGroup, _indicesPodcastGroup);
                // Reads the real columns, foreign keys and indices from the file. Any difference,
                // such as a missing priority column, yields an invalid result whose message shows
                // both layouts.
                final TableInfo _existingPodcastGroup = TableInfo.read(db, "podcast_group");
                if (!_infoPodcastGroup.equals(_existingPodcastGroup)) {
                    return new RoomOpenHelper.ValidationResult(false, "podcast_group(com.velrotor.reader.base.model.room.PodcastGroup).\n"
                            + " Expected:\n" + _infoPodcastGroup + "\n"
                            + " Found:\n" + _existingPodcastGroup);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5b1f0d3c8e2a4f6b9c7d1e3a5f7b9d2c", "a3c5e7f9b1d2c4e6f8a0b2d4c6e8f0a1");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        // The configured factory picks the SQLite implementation; a null name gives an in-memory
        // database.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so podcast_group is the only table observed
        // for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "podcast_group");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless main-thread queries were allowed, because the
        // transaction, checkpoint and VACUUM below block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Deleting inside one transaction means observers see a single change.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `podcast_group`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint moves the changes into the main
            // file. VACUUM is only run outside a transaction and shrinks that file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Lists the converters the DAO implementation needs so Room can check that each was given
        // to the builder.
        _typeConvertersMap.put(PodcastGroupDao.class, PodcastGroupDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Neither auto-migration specs nor auto-migrations are declared, so both lists are empty.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public PodcastGroupDao podcastGroupDao() {
        // This is double-checked locking: the fast path returns the cached DAO without locking.
        // The second null check under the lock means only one PodcastGroupDao_Impl is built even
        // when two threads arrive together.
        if (_podcastGroupDao != null) {
            return _podcastGroupDao;
        }
        synchronized (this) {
            if (_podcastGroupDao == null) {
                _podcastGroupDao = new PodcastGroupDao_Impl(this);
            }
            return _podcastGroupDao;
        }
    }
}
