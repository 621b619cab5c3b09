package com.velrotor.reader.dfp;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.velrotor.reader.Application;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.Spread;
import com.velrotor.reader.base.utils.L;
import com.velrotor.reader.providers.AdProvider;
import com.velrotor.reader.utilities.SpreadHelper;

import java.util.HashMap;

/**
 * Supplies DFP interstitial fragments and keeps one preloaded ad view per spread. A spread shown
 * again then gets a view whose ad request was already sent.
 */
@Keep
public class DfpAdProvider implements AdProvider {
  private static final String TAG = "DfpAdProvider";
  public static final int DEFAULT_INDEX = 0;

  private final Context mContext;
  private final Catalog mCatalog;
  private final HashMap<Spread, ViewGroup> mViews = new HashMap<>();
  /**
   * Null when no dfp app id is configured and the build is not an internal QA build. getAdPages
   * then returns null.
   */
  private final int[] mPages;

  public DfpAdProvider(Context context, Catalog catalog) {
    mContext = context;
    mCatalog = catalog;
    // The dfp_application_id resource has to hold the app's own com.google.android.gms.ads.APPLICATION_ID.
    // It counts as unset when it is empty or equals generic_dfp_application_id.
    boolean dfpAppIdSet = !ContextHolder.Companion.getInstance().appResources.getString(R.string.dfp_application_id).equals("")
        && !ContextHolder.Companion.getInstance().appResources.getString(R.string.dfp_application_id).equals(ContextHolder.Companion.getInstance().appResources.getString(R.string.generic_dfp_application_id));

    // Internal QA builds (app id starting with vlqa) are allowed to run without their own dfp app id
    boolean isInternalQaBuild = (ContextHolder.Companion.getInstance().appResources.getString(R.string.app_id).startsWith("vlqa"));

    if (dfpAppIdSet || isInternalQaBuild) {
      Application.getAppResources().getStringArray(R.array.dfp_interstitial_ids);
      mPages = Application.getAppResources().getIntArray(R.array.dfp_pages);

      // If we have any wildcard ids then preload those immediately
      for (int page : mPages) {
        // A -1 entry marks a wildcard, which getAdUnitForSpread matches to spreads whose left page
        // is below -1. Each -1 entry preloads both wildcard spreads again, replacing the earlier
        // views.
        if (page == -1) {
          preload(SpreadHelper.getFirstWildcardSpread());
          preload(SpreadHelper.getSecondWildcardSpread());
        }
      }
    } else {
      // Warn about the most common configuration mistake
      mPages = null;
      Toast.makeText(context, "You need to set dfp_application_id to your apps com.google.android.gms.ads.APPLICATION_ID instead of generic_dfp_application_id or empty string", Toast.LENGTH_LONG).show();
    }
  }

  @Override
  public Fragment getAdFragment(int originalPageIndex, Spread pair) {
    DfpInterstitialDetailFragment fragment = DfpInterstitialDetailFragment.newInstance(originalPageIndex, pair, mCatalog);
    // Reuse an already preloaded view for this spread, so it doesn't have to be looked up again
    if (mViews.containsKey(pair) && mViews.get(pair).isEnabled()) {
      L.debug(TAG, "Using cached page specific interstitial for spread " + pair);
      fragment.setAdView(mViews.get(pair));
      // Preload a new instance for the next time
      preload(pair);
    }

    return fragment;
  }

  @Override
  public int[] getAdPages() {
    return mPages;
  }

  /**
   * Sends the request at once and stores the still empty view, replacing any earlier one for the
   * spread. No listener is passed, so nothing is told when it loads.
   */
  public void preload(Spread spread) {
    L.debug(TAG, "Pre-loading DFP view for spread " + spread);
    DfpNativeAdHelper helper = new DfpNativeAdHelper();
    FrameLayout adView = helper.loadAdView(mContext, spread, mCatalog, null);
    mViews.put(spread, adView);
  }

  @Override
  public void unload() {
    // Later fragments load their own view in createAdView.
    synchronized (mViews) {
      mViews.clear();
    }
  }
}
