/*
 * Re-exposes R view ids used by the YouTube module list and its items as public static int
 * constants. Some keep the R name and others are renamed, and each value is the same R id.
 */
package youtuberes;

import com.velrotor.reader.R;

public final class YoutubeViewIds {

  public static final int rv_module_list_youtube = R.id.rv_module_list_youtube;

  public static final int tv_youtube_title_list = R.id.tv_youtube_title_list;

  public static final int tv_youtube_see_more = R.id.tv_youtube_see_more;

  public static final int const_youtube_module = R.id.const_youtube_module;

  /**
   * The constant is named playerView, but it holds R.id.youtube_player_view.
   */
  public static final int playerView = R.id.youtube_player_view;

  public static final int itemThumbnail = R.id.youtube_item_thumbnail;

  public static final int itemTitle = R.id.youtube_item_title;

  public static final int itemDate = R.id.youtube_item_date;
}
