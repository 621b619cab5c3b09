package com.velrotor.reader.dfp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

/**
 * The view containing the custom native ad's assets
 */
public class NativeCustomAdView extends FrameLayout {
  // Name of the asset that is reported when the ad is clicked
  private String assetName;

  /**
   * Null until setNativeAd, so performClick and recordImpression do nothing before the ad loads.
   */
  private NativeCustomTemplateAd nativeAd;

  public NativeCustomAdView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public void performClick(String assetName) {
    if (nativeAd != null) {
      nativeAd.performClick(assetName);
    }
  }

  public void recordImpression() {
    if (nativeAd != null) {
      nativeAd.recordImpression();
    }
  }

  public String getAssetName() {
    return assetName;
  }

  /**
   * This name is passed to the ad on click, so it has to match an asset of the template.
   */
  public void setAssetName(String assetName) {
    this.assetName = assetName;
  }

  public void setNativeAd(NativeCustomTemplateAd ad) {
    nativeAd = ad;
  }
}
