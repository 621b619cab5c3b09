/*
 * Holds three string resource ids from R: the YouTube feed, key and missing-value message.
 */
package youtuberes;

import com.velrotor.reader.R;

public final class YoutubeStringKeys {

  public static final int youtube_feed = R.string.youtube_feed;

  public static final int apiKey = R.string.youtube_api_key;

  public static final int missingValueMessage = R.string.youtube_missing_value;
}
