// Stand-in for the Google Mobile Ads service (not served here): ad lifecycle callbacks.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdListener, this one has no onAdClicked or onAdImpression callbacks.
 */
public abstract class AdListener {
  public void onAdClosed() {
  }

  public void onAdFailedToLoad(LoadAdError error) {
  }

  public void onAdLoaded() {
  }

  public void onAdOpened() {
  }
}
