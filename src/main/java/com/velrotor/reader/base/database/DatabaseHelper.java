package com.velrotor.reader.base.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.model.Article;
import com.velrotor.reader.base.model.Catalog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's own database: downloaded catalogs, their articles and the bookmarked articles.
 * Articles are kept as their JSON (the same names the content service uses), keyed by customer, catalog and ref id.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "velrotor_reader.db";
    /**
     * Raising this runs onUpgrade, which drops every table, so all stored catalogs, articles and
     * bookmarks are lost.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_CATALOGS = "catalogs";
    private static final String TABLE_ARTICLES = "articles";
    private static final String TABLE_BOOKMARKS = "bookmarks";

    /**
     * Written only under the class lock, which both the constructor and getDatabaseHelper hold.
     */
    private static DatabaseHelper databaseHelper;

    /**
     * One adapter both writes and reads, so stored JSON always uses the names it parses.
     */
    private final JsonAdapter<Article> articleAdapter = new Moshi.Builder().build().adapter(Article.class);
    private final Context applicationContext;

    public DatabaseHelper(Context context) {
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
        applicationContext = context.getApplicationContext();
        synchronized (DatabaseHelper.class) {
            databaseHelper = this;
        }
    }

    /** The app's instance (the one made last), made on first use with the application context. */
    public static synchronized DatabaseHelper getDatabaseHelper() {
        Context context = ContextHolder.Companion.getInstance().context.getApplicationContext();
        // A different application context replaces the shared helper.
        if (databaseHelper == null || databaseHelper.applicationContext != context) {
            databaseHelper = new DatabaseHelper(context);
        }
        return databaseHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_CATALOGS + " (customer TEXT NOT NULL, catalog INTEGER NOT NULL, folder_id TEXT, "
                + "published TEXT, pages INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (customer, catalog))");
        // position keeps the order the articles were handed in, and page lets one page be read
        // alone.
        db.execSQL("CREATE TABLE " + TABLE_ARTICLES + " (customer TEXT NOT NULL, catalog INTEGER NOT NULL, ref_id TEXT NOT NULL, "
                + "page INTEGER NOT NULL DEFAULT 0, position INTEGER NOT NULL DEFAULT 0, json TEXT NOT NULL, "
                + "PRIMARY KEY (customer, catalog, ref_id))");
        // The key matches the articles table, so an article is bookmarked at most once; created
        // gives the bookmark order.
        db.execSQL("CREATE TABLE " + TABLE_BOOKMARKS + " (customer TEXT NOT NULL, catalog INTEGER NOT NULL, ref_id TEXT NOT NULL, "
                + "created INTEGER NOT NULL, json TEXT NOT NULL, PRIMARY KEY (customer, catalog, ref_id))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change discards all data rather than migrating it.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CATALOGS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ARTICLES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKMARKS);
        onCreate(db);
    }

    /** Stores a catalog, replacing the stored one with the same customer and catalog id. */
    public void insertCatalog(Catalog catalog) {
        ContentValues values = new ContentValues();
        values.put("customer", catalog.getCustomer());
        values.put("catalog", catalog.getCatalogId());
        values.put("folder_id", catalog.getFolderId());
        values.put("published", catalog.getPublished());
        values.put("pages", catalog.getPages());
        // Replace deletes the old row and inserts anew, so every column comes from this catalog.
        getWritableDatabase().insertWithOnConflict(TABLE_CATALOGS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public Catalog getCatalog(String customer, int catalogId) {
        // Android rejects null selection arguments, so a null customer returns null without a
        // query.
        if (customer == null) {
            return null;
        }
        try (Cursor cursor = getReadableDatabase().query(TABLE_CATALOGS, null, "customer = ? AND catalog = ?",
                new String[]{customer, String.valueOf(catalogId)}, null, null, null)) {
            return cursor.moveToFirst() ? readCatalog(cursor) : null;
        }
    }

    /** All stored catalogs, newest publication first. */
    public List<Catalog> getCatalogs() {
        List<Catalog> catalogs = new ArrayList<>();
        // published is compared as text; equal values put the higher catalog id first.
        try (Cursor cursor = getReadableDatabase().query(TABLE_CATALOGS, null, null, null, null, null, "published DESC, catalog DESC")) {
            while (cursor.moveToNext()) {
                catalogs.add(readCatalog(cursor));
            }
        }
        return catalogs;
    }

    /** Stores the articles of a catalog in their order, replacing the catalog's stored articles. */
    public void insertArticles(Catalog catalog, List<Article> articles) {
        String[] args = new String[]{catalog.getCustomer(), String.valueOf(catalog.getCatalogId())};
        SQLiteDatabase db = getWritableDatabase();
        // If any insert throws, the delete is rolled back and the old articles remain.
        db.beginTransaction();
        try {
            // Clearing first drops articles missing from the new list.
            db.delete(TABLE_ARTICLES, "customer = ? AND catalog = ?", args);
            int position = 0;
            for (Article article : articles) {
                ContentValues values = new ContentValues();
                values.put("customer", catalog.getCustomer());
                values.put("catalog", catalog.getCatalogId());
                values.put("ref_id", article.getRefID());
                values.put("page", article.getPage());
                // position counts every list entry, duplicates included, so gaps can appear.
                values.put("position", position++);
                values.put("json", articleAdapter.toJson(article));
                // A repeated ref id replaces its earlier row: the list [A, B, A] leaves B at
                // position 1 and A at 2.
                db.insertWithOnConflict(TABLE_ARTICLES, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The articles of a catalog in their stored order; only those of one page when a page is given. */
    public List<Article> getArticles(Catalog catalog, Integer page) {
        List<Article> articles = new ArrayList<>();
        // A missing catalog yields an empty list rather than an error.
        if (catalog == null) {
            return articles;
        }
        String selection = "customer = ? AND catalog = ?";
        String[] args = new String[]{catalog.getCustomer(), String.valueOf(catalog.getCatalogId())};
        if (page != null) {
            selection += " AND page = ?";
            // args is rebuilt with the page so it matches the three placeholders.
            args = new String[]{catalog.getCustomer(), String.valueOf(catalog.getCatalogId()), String.valueOf(page)};
        }
        try (Cursor cursor = getReadableDatabase().query(TABLE_ARTICLES, new String[]{"json"}, selection, args, null, null, "position")) {
            while (cursor.moveToNext()) {
                articles.add(readArticle(cursor.getString(0)));
            }
        }
        return articles;
    }

    public boolean isBookmarked(Article article) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_BOOKMARKS, new String[]{"ref_id"}, "customer = ? AND catalog = ? AND ref_id = ?",
                bookmarkKey(article), null, null, null)) {
            // True if any row matched; only the key column is fetched.
            return cursor.moveToFirst();
        }
    }

    public void addBookmark(Article article) {
        ContentValues values = new ContentValues();
        values.put("customer", article.getCustomer());
        values.put("catalog", article.getCatalogId());
        values.put("ref_id", article.getRefID());
        // Bookmarking again replaces the row with a new time and rowid, so the article moves to
        // the end of the bookmark order.
        values.put("created", System.currentTimeMillis());
        values.put("json", articleAdapter.toJson(article));
        getWritableDatabase().insertWithOnConflict(TABLE_BOOKMARKS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void removeBookmark(Article article) {
        getWritableDatabase().delete(TABLE_BOOKMARKS, "customer = ? AND catalog = ? AND ref_id = ?", bookmarkKey(article));
    }

    /** The bookmarked articles of a catalog, in the order they were bookmarked. */
    public List<Article> getBookmarks(Catalog catalog) {
        return readBookmarks("customer = ? AND catalog = ?", new String[]{catalog.getCustomer(), String.valueOf(catalog.getCatalogId())});
    }

    /** All bookmarked articles, in the order they were bookmarked. */
    public List<Article> getBookmarks() {
        return readBookmarks(null, null);
    }

    private List<Article> readBookmarks(String selection, String[] args) {
        List<Article> bookmarks = new ArrayList<>();
        // rowid breaks ties between bookmarks made in the same millisecond.
        try (Cursor cursor = getReadableDatabase().query(TABLE_BOOKMARKS, new String[]{"json"}, selection, args, null, null, "created, rowid")) {
            while (cursor.moveToNext()) {
                bookmarks.add(readArticle(cursor.getString(0)));
            }
        }
        return bookmarks;
    }

    private static String[] bookmarkKey(Article article) {
        return new String[]{String.valueOf(article.getCustomer()), String.valueOf(article.getCatalogId()), article.getRefID()};
    }

    private Article readArticle(String json) {
        try {
            return articleAdapter.fromJson(json);
        } catch (IOException e) {
            // Stored JSON that fails to parse is rethrown unchecked, ending the whole read.
            throw new RuntimeException(e);
        }
    }

    /**
     * Columns are looked up by name, so their order in the table doesn't matter; a missing column
     * throws.
     */
    private static Catalog readCatalog(Cursor cursor) {
        return new Catalog(
                cursor.getString(cursor.getColumnIndexOrThrow("customer")),
                cursor.getInt(cursor.getColumnIndexOrThrow("catalog")),
                cursor.getString(cursor.getColumnIndexOrThrow("folder_id")),
                cursor.getString(cursor.getColumnIndexOrThrow("published")),
                cursor.getInt(cursor.getColumnIndexOrThrow("pages")));
    }
}
