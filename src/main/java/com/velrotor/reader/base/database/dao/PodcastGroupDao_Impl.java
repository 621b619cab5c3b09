/*
 * Room data access for the podcast_group table, whose rows are matched by title. The constructor
 * builds four statement adapters over the shared RoomDatabase, each pairing an SQL string with a
 * bind method that puts a PodcastGroup's title and priority into 1-based placeholders.
 * insertAndReturnId runs the insert-or-replace adapter inside a transaction.
 */
package com.velrotor.reader.base.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrotor.reader.base.model.room.PodcastGroup;

import java.util.Collections;
import java.util.List;

public final class PodcastGroupDao_Impl implements PodcastGroupDao {
    private final RoomDatabase database;
    /**
     * ABORT variant: a constraint conflict makes the statement fail rather than replace a row.
     */
    private final EntityInsertionAdapter<PodcastGroup> insertAdapter;
    private final EntityInsertionAdapter<PodcastGroup> insertOrReplaceAdapter;
    private final EntityDeletionOrUpdateAdapter<PodcastGroup> deleteAdapter;
    private final EntityDeletionOrUpdateAdapter<PodcastGroup> updateAdapter;

    public PodcastGroupDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PodcastGroup>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `podcast_group` (`title`,`priority`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PodcastGroup entity) {
                // A null title binds SQL NULL rather than calling bindString.
                if (entity.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTitle());
                }
                statement.bindLong(2, entity.getPriority());
            }
        };
        // OR REPLACE deletes any existing row that conflicts on a unique or primary key before
        // inserting the new one.
        this.insertOrReplaceAdapter = new EntityInsertionAdapter<PodcastGroup>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `podcast_group` (`title`,`priority`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PodcastGroup entity) {
                if (entity.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTitle());
                }
                statement.bindLong(2, entity.getPriority());
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PodcastGroup>(database) {
            @Override
            public String createQuery() {
                // Matches by title only; since title = NULL is never true in SQL, a group with a
                // null title deletes nothing.
                return "DELETE FROM `podcast_group` WHERE `title` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PodcastGroup entity) {
                if (entity.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTitle());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<PodcastGroup>(database) {
            @Override
            public String createQuery() {
                // The title is bound twice, at 1 and 3, so the WHERE matches the entity's current
                // title and the title itself never changes; for a group titled News with priority
                // 2 this runs SET title = 'News', priority = 2 WHERE title = 'News'.
                return "UPDATE OR ABORT `podcast_group` SET `title` = ?,`priority` = ? WHERE `title` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PodcastGroup entity) {
                if (entity.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTitle());
                }
                statement.bindLong(2, entity.getPriority());
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
            }
        };
    }

    /**
     * Empty because both columns map directly to a string and a long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insertAndReturnId(PodcastGroup podcastGroup) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The replace adapter is used, so a conflicting row is replaced instead of failing;
            // the result is the new row's id.
            long row = this.insertOrReplaceAdapter.insertAndReturnId(podcastGroup);
            // Marking success before endTransaction commits; if the insert throws, this is skipped
            // and the finally block's endTransaction rolls back.
            this.database.setTransactionSuccessful();
            return row;
        } finally {
            this.database.endTransaction();
        }
    }
}
