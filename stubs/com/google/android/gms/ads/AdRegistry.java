// Stand-in for the Google Mobile Ads service (not served here): the ads a test or the start registers
// per ad unit, and a record of each load, impression and click. It holds no ads of its own.
package com.google.android.gms.ads;

import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdRegistry {
  private static final Map<String, Template> templates = new HashMap<>();
  private static final List<Load> loads = new ArrayList<>();

  private AdRegistry() {
  }

  public static synchronized void register(String adUnitId, Template template) {
    templates.put(adUnitId, template);
  }

  public static synchronized void clear() {
    templates.clear();
    loads.clear();
  }

  public static synchronized List<Load> loads() {
    return new ArrayList<>(loads);
  }

  static synchronized Template templateFor(String adUnitId) {
    return templates.get(adUnitId);
  }

  static synchronized Load recordLoad(String adUnitId, AdRequest request) {
    Load load = new Load(adUnitId, request);
    loads.add(load);
    return load;
  }

  /** A custom template ad: its template id, image assets and text assets. */
  public static final class Template {
    final String templateId;
    final Map<String, Uri> images = new HashMap<>();
    final Map<String, CharSequence> texts = new HashMap<>();

    public Template(String templateId) {
      this.templateId = templateId;
    }

    public Template image(String assetName, Uri uri) {
      images.put(assetName, uri);
      return this;
    }

    public Template text(String assetName, CharSequence text) {
      texts.put(assetName, text);
      return this;
    }
  }

  /** One loadAd call: the ad unit, the request, and the ad it was served (null when it failed). */
  public static final class Load {
    public final String adUnitId;
    public final AdRequest request;
    public volatile ServedAd ad;

    Load(String adUnitId, AdRequest request) {
      this.adUnitId = adUnitId;
      this.request = request;
    }
  }

  /** An ad delivered to a loader; it counts impressions and records the clicked assets. */
  public static final class ServedAd implements NativeCustomTemplateAd {
    private final Template template;
    private final AdListener adListener;
    private final List<String> clicks = new ArrayList<>();
    private int impressions;

    ServedAd(Template template, AdListener adListener) {
      this.template = template;
      this.adListener = adListener;
    }

    @Override
    public NativeAd.Image getImage(String assetName) {
      final Uri uri = template.images.get(assetName);
      if (uri == null) {
        return null;
      }
      return new NativeAd.Image() {
        @Override
        public Uri getUri() {
          return uri;
        }
      };
    }

    @Override
    public CharSequence getText(String assetName) {
      return template.texts.get(assetName);
    }

    @Override
    public void performClick(String assetName) {
      clicks.add(assetName);
      adListener.onAdOpened();
    }

    @Override
    public void recordImpression() {
      impressions++;
    }

    public int getImpressions() {
      return impressions;
    }

    public List<String> getClicks() {
      return new ArrayList<>(clicks);
    }
  }
}
