package com.velrotor.reader.utilities

import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.Article

object BookmarkUtility {

    /**
     * Bookmarks the article, or removes its bookmark when it has one. Without the article method
     * (bookmark_article_method false) the bookmark covers every article of the article's page.
     */
    @JvmStatic
    fun toggleBookmark(article: Article?, bookmarkArticleMethod: Boolean) {
        if (article == null) {
            return
        }
        val databaseHelper = DatabaseHelper.getDatabaseHelper()
        val articles = if (bookmarkArticleMethod) {
            listOf(article)
        } else {
            val catalog = databaseHelper.getCatalog(article.getCustomer(), article.getCatalogId())
            databaseHelper.getArticles(catalog, article.getPage()).ifEmpty { listOf(article) }
        }
        val bookmark = !databaseHelper.isBookmarked(article)
        for (item in articles) {
            if (bookmark) databaseHelper.addBookmark(item) else databaseHelper.removeBookmark(item)
        }
    }
}
