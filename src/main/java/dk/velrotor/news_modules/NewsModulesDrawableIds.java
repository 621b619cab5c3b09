/*
 * Republishes a single drawable resource ID from the generated R class as a constant.
 */
package dk.velrotor.news_modules;

public final class NewsModulesDrawableIds {
  public static final int moduleDrawableId = R.drawable.module_logo_dynamic;
}
