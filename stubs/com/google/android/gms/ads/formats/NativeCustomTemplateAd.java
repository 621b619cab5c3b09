// Stand-in for the Google Mobile Ads service (not served here): a loaded custom-template native ad.
package com.google.android.gms.ads.formats;

public interface NativeCustomTemplateAd {
  NativeAd.Image getImage(String assetName);

  CharSequence getText(String assetName);

  void performClick(String assetName);

  void recordImpression();

  interface OnCustomTemplateAdLoadedListener {
    void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad);
  }

  interface OnCustomClickListener {
  }
}
