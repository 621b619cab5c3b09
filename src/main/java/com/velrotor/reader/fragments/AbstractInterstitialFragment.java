package com.velrotor.reader.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.Spread;

/**
 * A page of the issue reader that shows an ad view between the spreads.
 */
public abstract class AbstractInterstitialFragment<T extends ViewGroup> extends Fragment {
  protected T adView;
  protected Spread spread;
  protected Catalog catalog;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    spread = getArguments().getParcelable("extra_spread");
    catalog = (Catalog) getArguments().getSerializable("extra_catalog");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    RelativeLayout page = new RelativeLayout(inflater.getContext());
    createAdView(savedInstanceState);
    page.addView(adView, new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return page;
  }

  /** Creates (or detaches for reuse) {@link #adView}; the page adds it to its layout. */
  protected abstract void createAdView(Bundle savedInstanceState);

  public void setAdView(T adView) {
    this.adView = adView;
  }

  /** The pager resumes only the page on screen. */
  public boolean isPageVisible() {
    return isResumed();
  }

  public abstract int getItemId();
}
