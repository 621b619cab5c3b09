/*
 * Holds the parsed archive teaser response. Its list getters turn a missing array into an empty
 * list, so callers can iterate without null checks. Teasers count as equal when customer and
 * catalog match, whatever their folder, date, title or images, so a hash-based set keeps one
 * teaser per catalog.
 */
package com.velrotor.reader.base.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * The archive teasers answer: {"teasers": [{"customer", "catalog", "folderId", "publicationDate", "title",
 * "images": [{"url", "width", "height"}]}]}.
 */
public class ArchiveTeaserJson {
    private List<TeaserArchive> teasers;

    public List<TeaserArchive> getTeasers() {
        // A fresh empty list is returned on null, so adding to it does not change this object.
        return teasers != null ? teasers : new ArrayList<>();
    }

    public static class TeaserArchive {
        private String customer;
        private int catalog;
        private long folderId;
        private String publicationDate;
        private String title;
        private List<TeaserImage> images;

        public String getCustomer() {
            return customer;
        }

        public int getCatalog() {
            return catalog;
        }

        public long getFolderId() {
            return folderId;
        }

        public String getPublicationDate() {
            return publicationDate;
        }

        public String getTitle() {
            return title;
        }

        public List<TeaserImage> getImages() {
            return images != null ? images : new ArrayList<>();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TeaserArchive)) return false;
            TeaserArchive teaser = (TeaserArchive) other;
            // For example, two teasers of catalog 42 for the same customer are equal even if their
            // titles or dates differ.
            return catalog == teaser.catalog && Objects.equals(customer, teaser.customer);
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields that equals compares, so equal teasers always share a
            // hash.
            return Objects.hash(customer, catalog);
        }
    }

    public static class TeaserImage {
        private String url;
        private int width;
        private int height;

        public String getUrl() {
            // A missing url becomes "" rather than null.
            return url != null ? url : "";
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
