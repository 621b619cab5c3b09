/*
 * Downloads an RSS feed with OkHttp and turns each <item> into a FullRSS with XmlPullParser. The
 * feed object holds the list of items, and each item leaves its own list empty. parseFeed hands
 * the stream to parse, which walks the parser events: it opens an item at <item>, passes each
 * child start tag to readItemElement, and adds the item at </item>. readItemElement reads each
 * element's whole text with readText. Elements outside items, such as a channel title, are passed
 * over. Any failure gives an empty feed instead of an exception.
 */
package com.velrotor.reader.base.model;

import android.util.Log;

import com.velrotor.reader.base.network.OkHttpFactory;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An RSS feed (its items) or one of its items.
 * An item reads title, link, description, guid, its first category, its image and its user data: the JSON
 * text of a userData element, holding "kicker" and "pubDate".
 */
public class FullRSS implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String TAG = "FullRSS";

    private String title;
    private String link;
    private String description;
    private String guid;
    private String category;
    private String image;
    /**
     * Starts as "", so items without a userData element still return non-null text; the other
     * fields stay null when absent.
     */
    private String userData = "";
    /**
     * Filled only on the feed object returned by parse.
     */
    private final List<FullRSS> fullRSSItems = new ArrayList<>();

    /** Downloads the feed at the given URL and parses it; a failed download or bad feed gives a feed without items. */
    public static FullRSS parseFeed(String url) {
        // try-with-resources closes the response and its body on every path, including the early
        // return.
        try (Response response = OkHttpFactory.getClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                Log.w(TAG, "Feed " + url + " answered " + response.code());
                return new FullRSS();
            }
            return parse(response.body().byteStream());
        } catch (IOException | XmlPullParserException | RuntimeException e) {
            Log.w(TAG, "Could not read feed " + url, e);
            return new FullRSS();
        }
    }

    private static FullRSS parse(InputStream input) throws XmlPullParserException, IOException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        // With namespaces off, prefixed tags keep their full name, such as "media:content", and
        // reach readItemElement's default branch.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        // A null encoding lets the parser take the encoding from the XML declaration.
        parser.setInput(input, null);
        FullRSS feed = new FullRSS();
        FullRSS item = null;
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                // This check is case-sensitive, while child names are lowercased in
                // readItemElement. Start tags seen while no item is open are ignored.
                if (parser.getName().equals("item")) {
                    item = new FullRSS();
                } else if (item != null) {
                    // readItemElement consumes the element up to its matching end tag, so the next
                    // event belongs to the following sibling.
                    readItemElement(parser, item);
                }
            } else if (event == XmlPullParser.END_TAG && item != null && parser.getName().equals("item")) {
                feed.fullRSSItems.add(item);
                item = null;
            }
            event = parser.next();
        }
        return feed;
    }

    private static void readItemElement(XmlPullParser parser, FullRSS item) throws XmlPullParserException, IOException {
        // Lowercasing makes "userData" and "Title" match their cases.
        switch (parser.getName().toLowerCase()) {
            case "title":
                item.title = readText(parser);
                break;
            case "link":
                item.link = readText(parser);
                break;
            case "description":
                item.description = readText(parser);
                break;
            case "guid":
                item.guid = readText(parser);
                break;
            case "category":
                String category = readText(parser);
                // Only the first category is kept, but the text is still read so that the parser
                // moves past the element.
                if (item.category == null) {
                    item.category = category;
                }
                break;
            case "image":
                item.image = readText(parser);
                break;
            case "userdata":
                item.userData = readText(parser);
                break;
            default:
                // Consumes unknown elements with all their children, so a nested <title> inside,
                // for example, <media:group> does not overwrite the item's title.
                skip(parser);
                break;
        }
    }

    private static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
        readText(parser);
    }

    private static String readText(XmlPullParser parser) throws XmlPullParserException, IOException {
        StringBuilder text = new StringBuilder();
        // Starts at 1 because the parser stands on the opening tag; each nested start tag adds one
        // and each end tag removes one, so the loop stops right after the matching end tag. Text
        // of nested elements is joined: <description>a<b>b</b>c</description> gives "abc".
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.TEXT || event == XmlPullParser.CDSECT) {
                // Text inside CDATA sections counts as well.
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                // A truncated document ends the loop early, and the text read so far is returned.
                break;
            }
        }
        return text.toString().trim();
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public String getGuid() {
        return guid;
    }

    public String getCategory() {
        return category;
    }

    public String getImage() {
        return image;
    }

    public String getUserData() {
        return userData;
    }

    public List<FullRSS> getFullRSSItems() {
        return fullRSSItems;
    }

    /** Name of the local (Storage) copy of an item image. */
    public String getLocalImageName(String imageUrl) {
        // A null or empty URL gives "".
        if (imageUrl == null || imageUrl.isEmpty()) {
            return "";
        }
        String path = imageUrl;
        // The query is cut from the file name, but the hash covers the full URL. So
        // img/a.jpg?w=200 and img/a.jpg?w=400 both end in a.jpg, yet they hash differently and
        // give distinct names.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        // Without a slash, lastIndexOf gives -1 and the whole path is used. A path ending in '/'
        // gives an empty file name, so the result ends in "_".
        String fileName = path.substring(path.lastIndexOf('/') + 1);
        // toHexString treats a negative hash as unsigned, so -1 becomes "ffffffff" and no minus
        // sign appears in the name.
        return "rss_" + Integer.toHexString(imageUrl.hashCode()) + "_" + fileName;
    }

    public void markAsOpened() {
        // Nothing reads the opened state
    }
}
