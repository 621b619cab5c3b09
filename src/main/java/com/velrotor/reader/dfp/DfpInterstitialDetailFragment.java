/*
 * Wraps one ad spread as a reader page. newInstance stores the page index, spread and catalog as
 * arguments. createAdView either loads a fresh view through DfpNativeAdHelper, with this fragment
 * as listener, or detaches a view it was given earlier. If the ad finishes loading while the page
 * is already showing, an impression is recorded at once. onDestroy drops the view reference.
 */
package com.velrotor.reader.dfp;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.Spread;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.fragments.AbstractInterstitialFragment;

public class DfpInterstitialDetailFragment extends AbstractInterstitialFragment<ViewGroup> implements DfpNativeAdHelper.AdListener {
  private static final String LOG_TAG = "DfpInterstitialDetailFragment";

  public static DfpInterstitialDetailFragment newInstance(int originalPageIndex, Spread pair, Catalog catalog) {
    DfpInterstitialDetailFragment fragment = new DfpInterstitialDetailFragment();
    Bundle b = new Bundle();
    // The page index also serves as the item id and as the text that toString returns.
    b.putInt("extra_unique_id", originalPageIndex);
    b.putParcelable("extra_spread", pair);
    b.putSerializable("extra_catalog", catalog);
    fragment.setArguments(b);
    return fragment;
  }

  @Override
  protected void createAdView(Bundle savedInstanceState) {
    // If we have a previous instance of the adview we just reuse it
    if (adView == null) {
      DfpNativeAdHelper helper = new DfpNativeAdHelper();
      adView = helper.loadAdView(getActivity(), spread, catalog, this);
    } else {
      // A reused view may still be attached to its earlier parent, and Android refuses to add a
      // view that already has a parent, so it is removed first.
      ViewGroup parent = ((RelativeLayout) adView.getParent());
      if (parent != null) {
        parent.removeView(adView);
      }
    }
  }

  @Override
  public void onNativeAdLoaded(NativeCustomTemplateAd nativeAd) {
    // Records the impression here only when the page is already on screen at the moment the ad
    // arrives.
    if (isPageVisible()) {
      L.debug(LOG_TAG, "Dfp ad for " + spread + " was already visible when finished loading");
      recordImpression();
    }
  }

  protected void recordImpression() {
    if (adView instanceof NativeCustomAdView) {
      L.debug(LOG_TAG, "Dfp ad for " + spread + " recording impression");
      NativeCustomAdView nativeAdView = (NativeCustomAdView) adView;
      nativeAdView.recordImpression();
    }
  }

  @Override
  public void onAdClicked() {

  }

  @Override
  public int getItemId() {
    // Returns -1 when the fragment has no arguments.
    return getArguments() != null ? getArguments().getInt("extra_unique_id") : -1;
  }

  @Override
  public void onDestroy() {
    // Detach the view from this fragment so it can be reused
    adView = null;
    super.onDestroy();
  }

  @Override
  public String toString() {
    return getArguments() != null ? ("" + getArguments().getInt("extra_unique_id")) : super.toString();
  }
}
