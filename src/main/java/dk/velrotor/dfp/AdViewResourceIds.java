/*
 * Re-exports the ad layout's view ids from the app's R class, so this package can find its ad
 * views by these names.
 */
package dk.velrotor.dfp;

import com.velrotor.reader.R;

public final class AdViewResourceIds {

  public static final int ad_container = R.id.ad_container;

  public static final int ad_headline = R.id.ad_headline;

  public static final int ad_view = R.id.ad_view;

  public static final int ad_image = R.id.ad_image;

  public static final int ad_text = R.id.ad_text;

  public static final int ad_web_view = R.id.ad_web_view;
}
