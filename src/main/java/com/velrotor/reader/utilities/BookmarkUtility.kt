package com.velrotor.reader.utilities

import com.velrotor.reader.base.database.DatabaseHelper
import com.velrotor.reader.base.model.Article

object BookmarkUtility {

    /** Bookmarks the article, or removes its bookmark when it has one (the app bookmarks by article: bookmark_article_method). */
    @JvmStatic
    fun toggleBookmark(article: Article?, bookmarkArticleMethod: Boolean) {
        // A null article is ignored, so callers need not check first.
        if (article == null) {
            return
        }
        val databaseHelper = DatabaseHelper.getDatabaseHelper()
        // Each call flips the state, so two calls leave the bookmark as it was.
        if (databaseHelper.isBookmarked(article)) databaseHelper.removeBookmark(article) else databaseHelper.addBookmark(article)
    }
}
