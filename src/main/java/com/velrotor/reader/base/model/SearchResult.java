package com.velrotor.reader.base.model;

/** A search hit: the article it found in an issue. */
public interface SearchResult {
    /**
     * Customer and catalog together name the issue the hit is in.
     */
    String getCustomer();

    int getCatalog();

    int getPage();

    String getArticleRef();
}
