/*
 * Carries one archive search hit. The four SearchResult getters locate the hit by customer,
 * catalog, page and article reference, while title, snippets and date are extra display data. No
 * field has a setter here.
 */
package com.velrotor.reader.base.model.json;

import com.velrotor.reader.base.model.SearchResult;

import java.util.ArrayList;
import java.util.List;

/* One archive search hit. JSON names: "customer", "catalog", "page", "articleRef", "title", "snippets", "date" (yyyy-MM-dd). */
public class ArchiveSearchResultItem implements SearchResult {
    private String customer;
    private int catalog;
    private int page;
    private String articleRef;
    private String title;
    private List<String> snippets;
    private String date;

    @Override
    public String getCustomer() {
        return customer;
    }

    @Override
    public int getCatalog() {
        return catalog;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public String getArticleRef() {
        return articleRef;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getSnippets() {
        // A missing snippets list reads as a new empty list, so this never returns null.
        return snippets != null ? snippets : new ArrayList<>();
    }

    public String getDate() {
        return date;
    }
}
