/*
 * A serializable article record built from JSON. The text getters replace null with "", and the
 * list getters replace null with a new empty list. customer, articleFolder and published are
 * returned as stored and may be null. Two articles are the same when customer, catalogId and refId
 * match. The nested records follow the same null-to-empty rule for their text.
 */
package com.velrotor.reader.base.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * An article of a catalog. JSON names are the field names: "customer", "catalogId", "articleFolder", "refId", "page",
 * "published" (yyyy-MM-dd), "categoryName", "categoryNumber", "externalId", "title", "supertitle", "subtitle", "blurb",
 * "content", "bylines" [{"author", "email"}], "subarticles" [{"content"}],
 * "images" [{"caption", "medium", "large", "width", "height"}], "narratedArticles" [NarratedArticle].
 */
public class Article implements Serializable {
    /**
     * A fixed serial version keeps serialized articles readable after field changes that Java
     * serialization treats as compatible.
     */
    private static final long serialVersionUID = 1L;

    private String customer;
    private int catalogId;
    private String articleFolder;
    /**
     * equals compares this field as stored, so a null refId equals only another null refId, even
     * though getRefID reports both null and "" as "".
     */
    private String refId;
    private int page;
    private String published;
    private String categoryName;
    private int categoryNumber;
    private String externalId;
    private String title;
    private String supertitle;
    private String subtitle;
    private String blurb;
    private String content;
    private List<Byline> bylines;
    private List<Subarticle> subarticles;
    private List<Image> images;
    private List<NarratedArticle> narratedArticles;

    public String getCustomer() {
        return customer;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public String getArticleFolder() {
        return articleFolder;
    }

    /**
     * Null becomes "" here, but equals still tells a null refId apart from an empty one.
     */
    public String getRefID() {
        return refId != null ? refId : "";
    }

    public int getPage() {
        return page;
    }

    public String getPublished() {
        return published;
    }

    public String getCategoryName() {
        return categoryName != null ? categoryName : "";
    }

    public int getCategoryNumber() {
        return categoryNumber;
    }

    public String getExternalId() {
        return externalId != null ? externalId : "";
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    public String getSupertitle() {
        return supertitle != null ? supertitle : "";
    }

    public String getSubtitle() {
        return subtitle != null ? subtitle : "";
    }

    public String getBlurb() {
        return blurb != null ? blurb : "";
    }

    public String getContent() {
        return content != null ? content : "";
    }

    public List<Byline> getBylines() {
        // A new list is made on each call while the field is null, so changes to it never reach
        // the article.
        return bylines != null ? bylines : new ArrayList<>();
    }

    public List<Subarticle> getSubarticles() {
        return subarticles != null ? subarticles : new ArrayList<>();
    }

    public List<Image> getImages() {
        return images != null ? images : new ArrayList<>();
    }

    public List<NarratedArticle> getNarratedArticles() {
        return narratedArticles != null ? narratedArticles : new ArrayList<>();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Article)) return false;
        Article article = (Article) other;
        // For example, two articles with the same customer, catalogId 7 and refId "a1" are equal
        // even if their titles or contents differ.
        return catalogId == article.catalogId && Objects.equals(customer, article.customer) && Objects.equals(refId, article.refId);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal articles hash alike.
        return Objects.hash(customer, catalogId, refId);
    }

    public static class Byline implements Serializable {
        /**
         * The nested records are Serializable because Article's lists of them are serialized
         * together with the article.
         */
        private static final long serialVersionUID = 1L;
        private String author;
        private String email;

        public String getAuthor() {
            return author != null ? author : "";
        }

        public String getEmail() {
            return email != null ? email : "";
        }
    }

    public static class Subarticle implements Serializable {
        private static final long serialVersionUID = 1L;
        private String content;

        public String getContent() {
            return content != null ? content : "";
        }
    }

    public static class Image implements Serializable {
        private static final long serialVersionUID = 1L;
        private String caption;
        private String medium;
        private String large;
        private int width;
        private int height;

        public String getCaption() {
            return caption != null ? caption : "";
        }

        public String getMedium() {
            return medium != null ? medium : "";
        }

        public String getLarge() {
            return large != null ? large : "";
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
