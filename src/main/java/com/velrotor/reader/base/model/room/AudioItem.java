package com.velrotor.reader.base.model.room;

/** Anything the audio player can play: narrated articles and podcast episodes. */
public interface AudioItem {
    /**
     * NarratedArticle returns its URL here when it has no mediaId.
     */
    String getMediaId();

    String getUrl();
}
