package com.velrotor.reader.base.model;

import java.io.Serializable;

/*
 * A catalog (one issue of a publication). JSON names: "customer", "catalogId", "folderId", "published" (yyyy-MM-dd),
 * "pages".
 */
public class Catalog implements Serializable {
    /**
     * Keep unchanged while stored copies must still deserialize; changing it makes old copies
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String customer;
    private int catalogId;
    private String folderId;
    private String published;
    private int pages;

    public Catalog(String customer, int catalogId, String folderId, String published, int pages) {
        this.customer = customer;
        this.catalogId = catalogId;
        this.folderId = folderId;
        this.published = published;
        this.pages = pages;
    }

    public String getCustomer() {
        return customer;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public String getFolderId() {
        return folderId;
    }

    /**
     * Same value as getFolderId().
     */
    public String getFolder() {
        return folderId;
    }

    public String getPublished() {
        return published;
    }

    /**
     * Same string as getPublished(), in yyyy-MM-dd.
     */
    public String getPublicationDate() {
        return published;
    }

    public int getPages() {
        return pages;
    }

    /** Folder in Storage that holds this catalog's downloaded files, ending with a slash. */
    public String getStoragePath() {
        // Customer "abc" with catalog 42 gives "abc/42/"; a null customer gives "null/42/".
        return customer + "/" + catalogId + "/";
    }
}
