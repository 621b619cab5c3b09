/*
 * Republishes three color resource IDs from the generated R class as public static int constants.
 */
package dk.velrotor.news_modules;

public final class NewsModulesColorIds {
  public static final int collapsingBackgroundColorId = R.color.newsmodules_collapsing_background;

  public static final int lowContrastColorId = R.color.newsmodules_low_contrast;

  public static final int tertiaryColorId = R.color.newsmodules_tertiary;
}
