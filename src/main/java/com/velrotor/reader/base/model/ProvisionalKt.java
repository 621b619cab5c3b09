/*
 * Models the content service's list of offered issues: Provisional wraps a list of ProvisionalItem
 * entries, and each entry carries a customer, a catalog number and a publication date. Both types
 * are Serializable, so a whole answer can be written with Java serialization.
 */
package com.velrotor.reader.base.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/* Provisionals: the issues the content service offers. JSON names are the field names. */
public final class ProvisionalKt {

    /**
     * The private constructor means this holder of nested types cannot be instantiated from
     * outside.
     */
    private ProvisionalKt() {
    }

    /** An answer of the content service: {"provisionalItems": [ProvisionalItem]}. */
    public static class Provisional implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Stays null unless the answer sets it.
         */
        private List<ProvisionalItem> provisionalItems;

        public List<ProvisionalItem> getProvisionalItems() {
            // A missing list reads as a new empty ArrayList on each call, so callers can iterate
            // without a null check, but adding to that returned list stores nothing.
            return provisionalItems != null ? provisionalItems : new ArrayList<>();
        }
    }

    /** One issue: customer, catalog id and publication date (yyyy-MM-dd). */
    public static class ProvisionalItem implements Serializable {
        private static final long serialVersionUID = 1L;

        private String customer;
        private int catalog;
        /**
         * Kept as yyyy-MM-dd text and not parsed here.
         */
        private String publicationDate;

        public ProvisionalItem(String customer, int catalog, long folderId, int pages, int version,
                               String publicationDate, String title, String frontPageUrl, String description,
                               String previewUrl, String partner, long size, boolean downloaded,
                               String folderName, String category) {
            this.customer = customer;
            this.catalog = catalog;
            this.publicationDate = publicationDate;
        }

        public String getCustomer() {
            return customer;
        }

        public int getCatalog() {
            return catalog;
        }

        public String getPublicationDate() {
            return publicationDate;
        }
    }
}
