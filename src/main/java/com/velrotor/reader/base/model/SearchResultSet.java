package com.velrotor.reader.base.model;

import java.util.List;

/** The hits of one search query. */
public interface SearchResultSet {
    String query();

    /**
     * The hits for the text that query() returns.
     */
    List<SearchResult> results();
}
