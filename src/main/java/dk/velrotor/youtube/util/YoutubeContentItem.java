/*
 * Turns one YouTube item JSON object, shaped as a "snippet" holding title, description,
 * resourceId.videoId, publishedAt and thumbnails, into a serializable value object. All parsing
 * happens in the constructor. The fields are assigned together only once every required key has
 * been read. If any JSONException escapes, none of them is set and errorFetch is raised instead,
 * so callers should check isErrorFetch before using the getters. The date is read through
 * getStringOrLog and reformatted by formatDate, and both return an empty string rather than
 * failing.
 */
package dk.velrotor.youtube.util;

import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.base.utils.Screen;

import youtuberes.YoutubeStringKeys;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class YoutubeContentItem implements Serializable {
    private final String TAG = YoutubeContentItem.class.getSimpleName();

    private static final long serialVersionUID = 1L;
    private String mTitle;
    private String mDescription;

    private String mVideoImageThumb;
    private int mVideoImageWidth;
    private int mVideoImageHeight;
    private String mVideoId;
    private String mDate;
    private String mEmpty;
    /**
     * This is true only when the constructor's try block threw a JSONException.
     */
    private boolean errorFetch = false;

    public YoutubeContentItem(JSONObject jsonObject) {
        mEmpty = "";
        String title = null;
        String description = null;
        String videoId = null;
        String date = null;

        try {
            // A missing snippet, title, description, resourceId.videoId or thumbnails entry throws
            // here or in the lines below, and that fails the whole item.
            JSONObject snippet = jsonObject.getJSONObject("snippet");
            title = snippet.getString("title");
            description = snippet.getString("description");
            videoId = snippet.getJSONObject("resourceId").getString("videoId");
            // A missing publishedAt does not fail the item: it is logged and yields "". That value
            // then fails to parse in formatDate, which returns "" again, so mDate ends up empty.
            date = getStringOrLog(jsonObject,"snippet", "publishedAt");
            date = formatDate(date, "yyyy-MM-dd");

            JSONObject thumbnails = snippet.getJSONObject("thumbnails");

            JSONObject thumbnail;
            // Candidates are tried in order: standard (only on large screens), then high, then
            // medium, then "default". For example, a small screen with both standard and high
            // present picks high. If none of the four exists, getJSONObject("default") throws and
            // the item is flagged.
            if (thumbnails.has(ThumbnailSize.standard.name()) && Screen.isLargeScreen()) {
                thumbnail = thumbnails.getJSONObject(ThumbnailSize.standard.name());
            } else {
                if (thumbnails.has(ThumbnailSize.high.name())) {
                    thumbnail = thumbnails.getJSONObject(ThumbnailSize.high.name());
                } else {
                    if (thumbnails.has(ThumbnailSize.medium.name())) {
                        thumbnail = thumbnails.getJSONObject(ThumbnailSize.medium.name());
                    } else {
                        thumbnail = thumbnails.getJSONObject("default");
                    }
                }
            }

            mTitle = title;
            mDescription = description;
            // optString gives "" for a missing url. The -1 defaults mark an absent width or
            // height.
            mVideoImageThumb = thumbnail.optString("url");
            mVideoImageWidth = thumbnail.optInt("width", -1);
            mVideoImageHeight = thumbnail.optInt("height", -1);
            mVideoId = videoId;
            mDate = date;
            // The return skips the failure path below.
            return;
        } catch (JSONException ignored) {
        }

        // On a parse error the fields stay unset and the item is flagged
        valueOrEmpty(title);
        valueOrEmpty(description);
        new JSONObject();
        valueOrEmpty(videoId);
        valueOrEmpty(date);
        // On this path mVideoImageWidth and mVideoImageHeight keep the int default of 0, not the
        // -1 used when a size is merely missing.
        errorFetch = true;
    }

    /**
     * This returns the shared mEmpty string for null and otherwise returns the value itself.
     */
    private String valueOrEmpty(String value) {
        if (value == null) {
            return mEmpty;
        }

        return value;
    }

    /**
     * Walks every key except the last with getJSONObject, then reads the last one with getString.
     * For example, ("snippet", "publishedAt") reads jsonObject.snippet.publishedAt. At least one
     * key is required: with none, jsonPaths[-1] throws ArrayIndexOutOfBoundsException instead of a
     * JSONException.
     */
    public static String getNestedString(JSONObject jsonObject, String... jsonPaths) throws JSONException {
        final int numPaths = jsonPaths.length;
        JSONObject jobj = jsonObject;
        for (int i = 0; i < numPaths - 1; ++i) {
            final String path = jsonPaths[i];
            jobj = jobj.getJSONObject(path);
        }
        final String path = jsonPaths[numPaths - 1];
        final String result = jobj.getString(path);
        return result;
    }

    /**
     * Parses dateString with the pattern yyyy-MM-dd'T'HH:mm:ss in the default locale and time
     * zone, then reprints it with format. SimpleDateFormat.parse reads from the start and ignores
     * trailing text, so a suffix such as a zone letter is dropped and the time is read as local
     * time. Unparseable input is logged and returns "".
     */
    public String formatDate(String dateString, String format) {
        SimpleDateFormat sdf;
        Date date = new Date();
        try {
            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            L.error(TAG, "Could not parse to Date object", e);
            return "";
        }
        sdf = new SimpleDateFormat(format, Locale.getDefault());
        dateString = sdf.format(date);
        return dateString;
    }

    /**
     * This never throws. On a missing key it logs the missingValueMessage string followed by each
     * key and a comma, then returns "".
     */
    public String getStringOrLog(JSONObject jsonObject, String... jsonPaths) {
        try {
            return getNestedString(jsonObject, jsonPaths);
        } catch (JSONException e) {
            StringBuilder stringBuilder = new StringBuilder(ContextHolder.Companion.getInstance().appResources.getString(YoutubeStringKeys.missingValueMessage));
            for (String path : jsonPaths) {
                stringBuilder.append(path);
                stringBuilder.append(',');
            }
            L.log(TAG, stringBuilder.toString());
            return "";
        }
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * This is "" when publishedAt is missing or unparseable, and null when the item failed to
     * parse.
     */
    public String getDate() {
        return mDate;
    }

    public String getVideoId() {
        return mVideoId;
    }

    /**
     * This is "" when the chosen thumbnail has no url, and null on a failed item.
     */
    public String getVideoImageUrl() {
        return this.mVideoImageThumb;
    }

    /**
     * This is -1 when the thumbnail gives no height, and 0 on a failed item.
     */
    public int getVideoImageHeight() {
        return this.mVideoImageHeight;
    }

    public int getVideoImageWidth() {
        return this.mVideoImageWidth;
    }

    public boolean isErrorFetch() {
        return errorFetch;
    }

    /**
     * The constant names are used through name() as JSON keys, so their lowercase spelling must be
     * kept. The last fallback, "default", is written as a literal because it is a Java keyword and
     * cannot name a constant.
     */
    public enum ThumbnailSize {
        medium,high,standard,maxres
    }
}
