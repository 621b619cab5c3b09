/*
 * Builds native custom template ad views for reader spreads. loadAdView inflates a
 * NativeCustomAdView, wires click and swipe handling, and sets up its WebView. It then starts an
 * asynchronous load and returns the still-empty view at once. When the template ad arrives, the
 * view shows the best-matching image, else an HTML URL, else inline HTML. If none of these exist,
 * or the load fails, a local REMOVE_SPREAD broadcast carries the spread. The ad unit comes from
 * the parallel resource arrays dfp_pages and dfp_interstitial_ids, and custom targeting comes from
 * the catalog.
 */
package com.velrotor.reader.dfp;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.velrotor.reader.Application;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.Spread;
import com.velrotor.reader.base.network.URLHelper;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.base.utils.Screen;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DfpNativeAdHelper {
  private static final String LOG_TAG = "DfpNativeAdHelper";

  static String getLogTag() {
    return LOG_TAG;
  }

  static void openUrl(Context context, String url) {
    launchUrl(context, url);
  }

  public interface AdListener {
    /**
     * @param nativeAd The retrieved native ad.
     */
    void onNativeAdLoaded(NativeCustomTemplateAd nativeAd);

    void onAdClicked();
  }

  /**
   * One listener is created per load, so every callback's log message and removal broadcast refer
   * to the spread it was made for.
   */
  private com.google.android.gms.ads.AdListener createAdListener(final Spread spread) {
    return new com.google.android.gms.ads.AdListener() {
      // Sent through LocalBroadcastManager, so only receivers registered inside this app process
      // get the intent, with the spread as its "spread" extra.
      private void removeSpread() {
        // Remove this spread from the set of visible spreads
        Intent intent = new Intent();
        intent.setAction("com.velrotor.reader.action.REMOVE_SPREAD");
        intent.putExtra("spread", spread);
        LocalBroadcastManager.getInstance(Application.getAppContext()).sendBroadcast(intent);
      }

      @Override
      public void onAdClosed() {
        L.debug(LOG_TAG, "Dfp ad closed for spread " + spread);
      }

      @Override
      public void onAdFailedToLoad(LoadAdError adError) {
        L.debug(LOG_TAG, "DFP interstitial couldn't load, removing spread for " + spread);
        // The error code only picks the warning text; every failure, whatever its code, ends with
        // the removal broadcast below.
        if (adError.getCode() == AdRequest.ERROR_CODE_NO_FILL) {
          L.warn(LOG_TAG, "The ad request was successful, but no ad was returned due to lack of ad inventory.");
        } else if (adError.getCode() == AdRequest.ERROR_CODE_NETWORK_ERROR) {
          L.warn(LOG_TAG, "The ad request was unsuccessful due to network connectivity.");
        } else if (adError.getCode() == AdRequest.ERROR_CODE_INVALID_REQUEST) {
          L.warn(LOG_TAG, "The ad request was invalid; for instance, the ad unit ID was incorrect.");
        } else if (adError.getCode() == AdRequest.ERROR_CODE_INTERNAL_ERROR) {
          L.warn(LOG_TAG, "Something happened internally; for instance, an invalid response was received from the ad server.");
        } else {
          L.warn(LOG_TAG, "Error. Reason: " + adError);
        }
        removeSpread();
      }

      @Override
      public void onAdLoaded() {
        L.debug(LOG_TAG, "Dfp ad loaded for spread " + spread);
      }

      @Override
      public void onAdOpened() {
        L.debug(LOG_TAG, "Dfp ad opened for spread " + spread);
      }
    };
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void configureWebView(WebView nativeCustomAdWebView) {
    WebSettings settings = nativeCustomAdWebView.getSettings();
    // Initial scale 1 together with a wide viewport makes the page lay out at its own viewport
    // width and zoom out to fit the view.
    nativeCustomAdWebView.setInitialScale(1);
    nativeCustomAdWebView.getSettings().setUseWideViewPort(true);
    nativeCustomAdWebView.getSettings().setAllowFileAccess(false);
    nativeCustomAdWebView.getSettings().setAllowContentAccess(false);
    settings.setJavaScriptEnabled(true);
    // When debug logging is on, this plain client is replaced below by one that also forwards
    // console messages.
    nativeCustomAdWebView.setWebChromeClient(new WebChromeClient());
    nativeCustomAdWebView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every navigation inside the ad is handed to an external app, and returning true stops
        // the WebView from loading it itself.
        openUrl(view.getContext(), url);
        return true;
      }
    });
    if (L.isDebugEnabled()) {
      nativeCustomAdWebView.setWebChromeClient(new WebChromeClient() {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
          L.debug(LOG_TAG, consoleMessage.message() + " -- From line "
              + consoleMessage.lineNumber() + " of "
              + consoleMessage.sourceId());
          // Returning true marks the console message as handled after it has been logged.
          return true;
        }
      });
    }
    // Remote inspection of WebView contents follows the debug logging flag and is switched off
    // otherwise.
    WebView.setWebContentsDebuggingEnabled(L.isDebugEnabled());
  }

  private static void launchUrl(Context context, String url) {
    // Let the user click the ad and open it in an external app, adding https:// when no scheme is given
    if (url != null && !url.contains("://")) {
      url = "https://" + url;
    }
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URLHelper.normalizeUrl(url)));
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException e) {
      L.warn(LOG_TAG, "No app opens " + url);
    }
  }

  protected void addTargeting(AdManagerAdRequest.Builder builder, Catalog catalog) {
    // Orientation is sent with every request, even when there is no catalog.
    builder.addCustomTargeting("orientation", Screen.isLandscape() ? "landscape" : "portrait");

    if(catalog != null) {
      builder.addCustomTargeting("publicationdate", catalog.getPublicationDate());
      builder.addCustomTargeting("customer", catalog.getCustomer());
      builder.addCustomTargeting("folderid", catalog.getFolderId());
      // The key name comes from a string resource, and the value is "" when the customer/folder
      // pair has no entry in dfp_spread_ids.
      builder.addCustomTargeting(Application.getAppResources().getString(R.string.dfp_application_transactionid), lookupSpreadTarget(catalog.getCustomer(), catalog.getFolderId()));
    }
  }

  public FrameLayout loadAdView(final Context context, final Spread spread, final Catalog catalog, final AdListener listener) {
    // Inflating with a null root leaves the view without a parent, so the caller can attach it
    // anywhere.
    NativeCustomAdView adView = (NativeCustomAdView) LayoutInflater.from(context).inflate(R.layout.native_custom_ad, null, false);
    final ImageView adImageView = (ImageView) adView.findViewById(R.id.ad_image);
    final WebView nativeCustomAdWebView = (WebView) adView.findViewById(R.id.web_view);
    configureWebView(nativeCustomAdWebView);

    // Add interaction listener
    adImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Until the ad has loaded, the view holds no native ad and the click does nothing.
        // Afterwards it reports whichever asset name the load step chose.
        adView.performClick(adView.getAssetName());
        if (listener != null) {
          listener.onAdClicked();
        }
      }
    });

    final GestureDetector gestureDetector = new GestureDetector(context, new GestureListener());
    // When the detector reports a handled fling, the touch listener consumes the event, so a swipe
    // across the image is not treated as a click.
    adImageView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
      }
    });

    // Assets read from the custom template: an image per orientation/size, "html_url", "html" and "Headline"
    final TextView headlineView = (TextView) adView.findViewById(R.id.headline);

    final String customTemplateId = Application.getAppResources().getString(R.string.dfp_application_templateid);
    // The ad unit may be "" when dfp_pages is empty.
    AdLoader adLoader = new AdLoader.Builder(context, getAdUnitForSpread(spread))
        .forCustomTemplateAd(customTemplateId, new NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener() {
          @Override
          public void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad) {
            L.debug(LOG_TAG, "Native custom template ad loaded");
            // The ad is stored first, so clicks and impressions forwarded by the view reach it
            // even if a later branch removes the spread.
            adView.setNativeAd(ad);

            NativeAd.Image bestImage = null;
            // Find the best image for this device orientation and size
            boolean isTablet = Screen.isTablet();
            boolean isLandscape = Screen.isLandscape();
            // Keys are tried from most to least specific. On a landscape tablet the order is
            // "landscape_tablet", then "any_tablet", then "any".
            String size1 = (isLandscape ? "landscape" : "portrait") + "_" + (isTablet ? "tablet" : "phone");
            String size2 = "any_" + (isTablet ? "tablet" : "phone");
            String size3 = "any";
            List<String> ordering = new ArrayList<>(3);
            ordering.add(size1);
            ordering.add(size2);
            ordering.add(size3);
            for (String key :
                ordering) {
              bestImage = ad.getImage(key);
              // An image without a URI is skipped, so a later key can still match.
              if (bestImage != null && bestImage.getUri() != null) {
                // Keep track of the asset name so we know which asset to use when recording clicks
                adView.setAssetName(key);
                break;
              }
            }

            Uri uri = null;
            if (bestImage != null) {
              uri = bestImage.getUri();
            }
            final String htmlUrl = Objects.toString(ad.getText("html_url"), null);
            final String html = Objects.toString(ad.getText("html"), null);

            // Image, html_url and html are mutually exclusive here, checked in that order. Each
            // branch hides the views it does not use.
            if (uri != null) {
              nativeCustomAdWebView.setVisibility(View.GONE);
              Glide.with(Application.getAppContext())
                  .load(uri)
                  .apply(new RequestOptions()
                      .placeholder(R.drawable.generic_placeholder))
                  .into(adImageView);
            } else if (!TextUtils.isEmpty(htmlUrl)) {
              adImageView.setVisibility(View.GONE);
              headlineView.setVisibility(View.GONE);
              adView.setAssetName("html_url");
              nativeCustomAdWebView.loadUrl(htmlUrl);
            } else if (!TextUtils.isEmpty(html)) {
              adImageView.setVisibility(View.GONE);
              headlineView.setVisibility(View.GONE);
              adView.setAssetName("html");
              nativeCustomAdWebView.loadData(html, "text/html", "UTF-8");
            } else {
              L.debug(LOG_TAG, "No image matching orientation and size");
              // Ask for this spread to be removed
              Intent intent = new Intent();
              intent.setAction("com.velrotor.reader.action.REMOVE_SPREAD");
              intent.putExtra("spread", spread);
              LocalBroadcastManager.getInstance(Application.getAppContext()).sendBroadcast(intent);
              // Returning here skips the headline, the SUCCESS tag and the listener callback, so a
              // fragment never gets onNativeAdLoaded for an ad without content.
              return;
            }

            // Set headline (if any)
            if (!TextUtils.isEmpty(ad.getText("Headline"))) {
              headlineView.setText(ad.getText("Headline"));
            } else {
              headlineView.setVisibility(View.GONE);
            }

            // The tag is set only on this path, never after a failed load or a removal.
            adView.setTag("SUCCESS");
            if (listener != null) {
              listener.onNativeAdLoaded(ad);
            }
          }
        }, null)
        .withAdListener(createAdListener(spread))
        .withNativeAdOptions(new NativeAdOptions.Builder().setReturnUrlsForImageAssets(true).build())
        .build();

    AdManagerAdRequest.Builder requestBuilder = new AdManagerAdRequest.Builder();
    addTargeting(requestBuilder, catalog);
    AdManagerAdRequest adRequest = requestBuilder.build();

    adLoader.loadAd(adRequest);

    return adView;
  }

  private class GestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      // A fling counts when it covers more than 120 px along one axis at over 200 px/s on that
      // axis. A leftward swipe of 150 px at 300 px/s returns true.
      if (e1.getX() - e2.getX() > 120.0F && Math.abs(velocityX) > 200.0F) {
        return true;
      } else if (e2.getX() - e1.getX() > 120.0F && Math.abs(velocityX) > 200.0F) {
        return true;
      } else if (e1.getY() - e2.getY() > 120.0F && Math.abs(velocityY) > 200.0F) {
        return true;
      } else if (e2.getY() - e1.getY() > 120.0F && Math.abs(velocityY) > 200.0F) {
        return true;
      } else {
        return false;
      }
    }
  }

  /**
   * Joins the two ids with "/" and looks that key up in dfp_spread_ids. The entry at the same
   * index of dfp_transaction_ids is returned, so both arrays are expected to line up. For customer
   * "c1" and folder "f2" the key is "c1/f2". With no match, the result is "".
   */
  public String lookupSpreadTarget(String customerid, String folderid) {
    String spreadId = customerid + "/" + folderid;

    String[] spreadIds = Application.getAppResources().getStringArray(R.array.dfp_spread_ids);
    String[] dfpTransactionIds = Application.getAppResources().getStringArray(R.array.dfp_transaction_ids);
    int i = 0;
    for (String id : spreadIds) {
      if (spreadId.equals(id)) {
        return dfpTransactionIds[i];
      }
      i++;
    }
    return "";
  }

  /**
   * Scans dfp_pages in order and returns the dfp_interstitial_ids entry at the first matching
   * index, so both arrays share positions.
   */
  public String getAdUnitForSpread(Spread spread) {
    String[] interstitialIds = Application.getAppResources().getStringArray(R.array.dfp_interstitial_ids);
    int[] pages = Application.getAppResources().getIntArray(R.array.dfp_pages);
    int adId;
    // Lookup dfp id for spread
    for (int i = 0; i < pages.length; i++) {
      adId = pages[i];
      // A page number matches either side of the spread. An entry of -1 acts as a wildcard for
      // spreads whose left page is below -1. With pages {5, -1}, a spread 4/5 gets index 0, and a
      // spread whose left page is -2 gets index 1.
      if (spread.pages.left == adId || spread.pages.right == adId || (spread.pages.left < -1 && adId == -1)) {
        // Return matching page specific id
        return interstitialIds[i];
      }
    }

    // With no match, a random index is used. For three pages, a random value of 0.7 gives index 2.
    // An empty array yields "".
    if(pages.length > 0) {
      // Return random page
      return interstitialIds[(int) (Math.random() * pages.length)];
    }
    return "";
  }
}
