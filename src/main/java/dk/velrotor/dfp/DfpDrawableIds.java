/*
 * Re-exposes one drawable resource id from the imported R class under a new name.
 */
package dk.velrotor.dfp;

import com.velrotor.reader.R;

public final class DfpDrawableIds {

  public static final int dfpAdDrawable = R.drawable.dfp_ad_placeholder;
}
