// Stand-in for the Google Mobile Ads service (not served here): native ad assets.
package com.google.android.gms.ads.formats;

import android.net.Uri;

public abstract class NativeAd {
  /**
   * Only getUri here; the SDK's Image also has getDrawable and getScale.
   */
  public abstract static class Image {
    public abstract Uri getUri();
  }
}
