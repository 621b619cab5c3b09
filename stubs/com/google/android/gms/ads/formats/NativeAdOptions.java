// Stand-in for the Google Mobile Ads service (not served here): options of a native ad request.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
  private NativeAdOptions() {
  }

  public static final class Builder {
    /**
     * Ignored in this stub; in the SDK, true makes it skip downloading image assets.
     */
    public Builder setReturnUrlsForImageAssets(boolean returnUrls) {
      return this;
    }

    public NativeAdOptions build() {
      return new NativeAdOptions();
    }
  }
}
