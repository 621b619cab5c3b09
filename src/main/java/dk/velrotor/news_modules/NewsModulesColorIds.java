package dk.velrotor.news_modules;

public final class NewsModulesColorIds {
  public static final int firstColorId = R.color.newsmodules_collapsing_background;

  public static final int secondColorId = R.color.newsmodules_low_contrast;

  public static final int thirdColorId = R.color.newsmodules_tertiary;
}
