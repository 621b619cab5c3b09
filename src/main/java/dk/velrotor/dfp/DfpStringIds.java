/*
 * Combines one string resource id read from the imported R class with two constants fixed to
 * literal values.
 */
package dk.velrotor.dfp;

import com.velrotor.reader.R;

public final class DfpStringIds {

  public static final int dfpAdLabel = R.string.dfp_ad_label;

  public static final int dfpAdMessage = 2132017431;

  public static final int dfpAdTitle = 2132017570;
}
