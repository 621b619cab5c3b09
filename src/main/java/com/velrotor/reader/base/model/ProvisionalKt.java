package com.velrotor.reader.base.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/* Provisionals: the issues the content service offers. JSON names are the field names. */
public final class ProvisionalKt {

    private ProvisionalKt() {
    }

    /** An answer of the content service: {"provisionalItems": [ProvisionalItem]}. */
    public static class Provisional implements Serializable {
        private static final long serialVersionUID = 1L;
        private List<ProvisionalItem> provisionalItems;

        public List<ProvisionalItem> getProvisionalItems() {
            return provisionalItems != null ? provisionalItems : new ArrayList<>();
        }
    }

    /** One issue: customer, catalog id, folder id, page count, version, publication date (yyyy-MM-dd) and its descriptive data. */
    public static class ProvisionalItem implements Serializable {
        private static final long serialVersionUID = 1L;

        private String customer;
        private int catalog;
        private long folderId;
        private int pages;
        private int version;
        private String publicationDate;
        private String title;
        private String frontPageUrl;
        private String description;
        private String previewUrl;
        private String partner;
        private long size;
        private boolean downloaded;
        private String folderName;
        private String category;

        public ProvisionalItem(String customer, int catalog, long folderId, int pages, int version,
                               String publicationDate, String title, String frontPageUrl, String description,
                               String previewUrl, String partner, long size, boolean downloaded,
                               String folderName, String category) {
            this.customer = customer;
            this.catalog = catalog;
            this.folderId = folderId;
            this.pages = pages;
            this.version = version;
            this.publicationDate = publicationDate;
            this.title = title;
            this.frontPageUrl = frontPageUrl;
            this.description = description;
            this.previewUrl = previewUrl;
            this.partner = partner;
            this.size = size;
            this.downloaded = downloaded;
            this.folderName = folderName;
            this.category = category;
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

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ProvisionalItem)) return false;
            ProvisionalItem item = (ProvisionalItem) other;
            return catalog == item.catalog && Objects.equals(customer, item.customer);
        }

        @Override
        public int hashCode() {
            return Objects.hash(customer, catalog);
        }

        @Override
        public String toString() {
            return "ProvisionalItem " + customer + "/" + catalog + " " + publicationDate;
        }
    }
}
