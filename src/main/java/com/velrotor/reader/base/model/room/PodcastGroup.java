package com.velrotor.reader.base.model.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A group of podcasts shown together, stored in VelrotorDatabase; its title identifies it. */
@Entity(tableName = "podcast_group")
public class PodcastGroup {
    /**
     * The title is the primary key, so there is at most one row per title.
     */
    @PrimaryKey
    @NonNull
    private String title;
    private int priority;

    public PodcastGroup(@NonNull String title, int priority) {
        this.title = title;
        this.priority = priority;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public int getPriority() {
        return priority;
    }
}
