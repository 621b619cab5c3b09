package com.velrotor.reader.base.model;

import java.io.Serializable;

/* An article teaser of an issue. JSON names: "headline", "blurb", "imageUrl", "imageWidth", "imageHeight", "articleId", "pageCount" (the article's page). */
public class Teaser implements Serializable {
    private static final long serialVersionUID = 1L;

    private String headline;
    private String blurb;
    private String imageUrl;
    /**
     * Both are 0 when not set; a width/height ratio then comes out NaN or Infinity, not an
     * exception.
     */
    private float imageWidth;
    private float imageHeight;
    private String articleId;
    /**
     * Holds the article's page, per the JSON note above.
     */
    private int pageCount;

    public String getHeadline() {
        return headline;
    }

    public String getBlurb() {
        return blurb;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public float getImageWidth() {
        return imageWidth;
    }

    public float getImageHeight() {
        return imageHeight;
    }

    public String getArticleId() {
        return articleId;
    }

    public int getPageCount() {
        return pageCount;
    }
}
