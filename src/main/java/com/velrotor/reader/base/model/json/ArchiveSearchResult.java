package com.velrotor.reader.base.model.json;

import java.util.ArrayList;
import java.util.List;

/* The archive search answer: {"total": number of hits, "items": [ArchiveSearchResultItem]}. */
public class ArchiveSearchResult {
    /**
     * Integer, so null when the answer lacks "total"; unboxing it then throws.
     */
    private Integer total;
    private List<ArchiveSearchResultItem> items;

    public Integer getTotal() {
        return total;
    }

    public List<ArchiveSearchResultItem> getItems() {
        return items != null ? items : new ArrayList<>();
    }
}
