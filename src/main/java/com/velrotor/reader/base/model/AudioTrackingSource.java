package com.velrotor.reader.base.model;

/** Where playback of an audio item was started from. */
public enum AudioTrackingSource {
    /**
     * Playback started from an article page or from an article teaser.
     */
    ArticleView,
    ArticleTeaser
}
