/*
 * Exposes three R layout ids, for the YouTube module, the dialog and the item, as constants.
 */
package youtuberes;

import com.velrotor.reader.R;

public final class YoutubeLayoutIds {

  public static final int youtube_module = R.layout.youtube_module;

  public static final int dialogLayout = R.layout.youtube_dialog;

  public static final int youtubeItem = R.layout.youtube_item;
}
