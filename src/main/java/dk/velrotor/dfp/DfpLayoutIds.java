/*
 * Re-exposes one layout resource id from the imported R class under another name.
 */
package dk.velrotor.dfp;

import com.velrotor.reader.R;

public final class DfpLayoutIds {

  public static final int dfpAdLayout = R.layout.dfp_kiosk_ad;
}
