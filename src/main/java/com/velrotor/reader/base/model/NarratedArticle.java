package com.velrotor.reader.base.model;

import com.velrotor.reader.base.model.room.AudioItem;

import java.io.Serializable;

/*
 * The narration (audio) of an article. JSON names: "id", "mediaId" (defaults to the url), "url", "seconds",
 * "headline".
 */
public class NarratedArticle implements AudioItem, Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String mediaId;
    private String url;
    private int seconds;
    private String headline;

    public String getId() {
        return id;
    }

    @Override
    public String getMediaId() {
        // Falls back to the URL when no mediaId is set; null only if both are.
        return mediaId != null ? mediaId : url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public int getSeconds() {
        return seconds;
    }

    /** Length of the narration in seconds. */
    public long getDuration() {
        return seconds;
    }

    public String getHeadline() {
        return headline;
    }
}
