// Stand-in for the Google Mobile Ads service (not served here): options of a native ad request.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
  private final boolean returnUrlsForImageAssets;

  private NativeAdOptions(boolean returnUrlsForImageAssets) {
    this.returnUrlsForImageAssets = returnUrlsForImageAssets;
  }

  public static final class Builder {
    private boolean returnUrlsForImageAssets;

    public Builder setReturnUrlsForImageAssets(boolean returnUrls) {
      returnUrlsForImageAssets = returnUrls;
      return this;
    }

    public NativeAdOptions build() {
      return new NativeAdOptions(returnUrlsForImageAssets);
    }
  }
}
