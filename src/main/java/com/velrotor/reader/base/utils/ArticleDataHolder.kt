package com.velrotor.reader.base.utils

import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.SearchResultSet

/** Holds the catalog whose articles are being read, shared between the screens that open it. */
class ArticleDataHolder private constructor() {

    @Volatile
    private var catalog: Catalog? = null

    fun getCatalog(): Catalog? {
        return catalog
    }

    fun setCatalog(catalog: Catalog?) {
        this.catalog = catalog
    }

    /** The search hits the article being opened was picked from. */
    @Volatile
    private var searchResultSet: SearchResultSet? = null

    fun getSearchResultSet(): SearchResultSet? {
        return searchResultSet
    }

    fun setSearchResultSet(searchResultSet: SearchResultSet?) {
        this.searchResultSet = searchResultSet
    }

    companion object {
        private val instance = ArticleDataHolder()

        @JvmStatic
        fun getInstance(): ArticleDataHolder {
            return instance
        }
    }
}
