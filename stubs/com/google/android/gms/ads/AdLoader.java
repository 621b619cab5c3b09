// Stand-in for the Google Mobile Ads service (not served here): loads for an ad unit the custom
// template ad registered in AdRegistry, or reports a load error for an unknown unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

import java.util.HashMap;
import java.util.Map;

public final class AdLoader {
  private final String adUnitId;
  private final Map<String, NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener> loadedListeners;
  private final AdListener adListener;

  private AdLoader(Builder builder) {
    adUnitId = builder.adUnitId;
    loadedListeners = builder.loadedListeners;
    adListener = builder.adListener;
  }

  public void loadAd(AdRequest request) {
    final AdRegistry.Load load = AdRegistry.recordLoad(adUnitId, request);
    final AdRegistry.Template template = AdRegistry.templateFor(adUnitId);
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (template == null) {
          adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad config for ad unit " + adUnitId));
          return;
        }
        NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener listener = loadedListeners.get(template.templateId);
        if (listener == null) {
          adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Template " + template.templateId + " was not requested"));
          return;
        }
        AdRegistry.ServedAd ad = new AdRegistry.ServedAd(template, adListener);
        load.ad = ad;
        listener.onCustomTemplateAdLoaded(ad);
      }
    });
  }

  public static final class Builder {
    private final String adUnitId;
    private final Map<String, NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener> loadedListeners = new HashMap<>();
    private AdListener adListener;

    public Builder(Context context, String adUnitId) {
      this.adUnitId = adUnitId;
    }

    /**
     * The click listener is dropped in this stub, unlike the Google Mobile Ads SDK, which calls it
     * when an asset of the custom template ad is clicked.
     */
    public Builder forCustomTemplateAd(String templateId,
        NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener loadedListener,
        NativeCustomTemplateAd.OnCustomClickListener clickListener) {
      loadedListeners.put(templateId, loadedListener);
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      adListener = listener;
      return this;
    }

    /**
     * The options are ignored in this stub, whereas the SDK applies them to the native ads it
     * loads.
     */
    public Builder withNativeAdOptions(NativeAdOptions options) {
      return this;
    }

    public AdLoader build() {
      return new AdLoader(this);
    }
  }
}
