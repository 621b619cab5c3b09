/*
 * onCreate reads the catalog from the intent and splits it into spreads with SpreadHelper. It asks
 * a DfpAdProvider for its ad page numbers and merges both into pages, the one list the pager
 * adapter reads. A local ACTION_REMOVE_SPREAD broadcast drops the ad pages of a spread and
 * refreshes the pager. onDestroy unregisters the receiver and unloads the ad provider.
 */
package com.velrotor.reader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.Spread;
import com.velrotor.reader.dfp.DfpAdProvider;
import com.velrotor.reader.providers.AdProvider;
import com.velrotor.reader.utilities.SpreadHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The issue reader: pages through the spreads of the opened catalog, with the ad pages of its AdProvider between them.
 */
public class SpreadActivity extends Hilt_SpreadActivity {
  public static final String EXTRA_CATALOG = "extra_catalog";
  public static final String EXTRA_PAGE = "extra_page";
  /**
   * Senders must put the affected Spread as a parcelable extra under the key spread, which is the
   * key the receiver reads.
   */
  public static final String ACTION_REMOVE_SPREAD = "com.velrotor.reader.action.REMOVE_SPREAD";

  /**
   * Pager order: the index of a Page here is its adapter position, so every change to this list
   * must be followed by notifyDataSetChanged.
   */
  private final List<Page> pages = new ArrayList<>();
  private AdProvider adProvider;
  private ViewPager pager;

  private final BroadcastReceiver removeSpreadReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      removeAdPages((Spread) intent.getParcelableExtra("spread"));
    }
  };

  public static Intent newIntent(Context context, Catalog catalog, int page) {
    // The catalog is read back in onCreate with getSerializableExtra; page is a printed page
    // number, not a pager position.
    return new Intent(context, SpreadActivity.class).putExtra(EXTRA_CATALOG, catalog).putExtra(EXTRA_PAGE, page);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_spread);
    Catalog catalog = (Catalog) getIntent().getSerializableExtra(EXTRA_CATALOG);
    List<Spread> spreads = SpreadHelper.getSpreads(catalog);
    // Created before buildPages because the ad page numbers come from it. It is kept so that
    // getItem can ask it for ad fragments and onDestroy can unload it.
    adProvider = new DfpAdProvider(this, catalog);
    buildPages(spreads, adProvider.getAdPages());

    LocalBroadcastManager.getInstance(this).registerReceiver(removeSpreadReceiver, new IntentFilter(ACTION_REMOVE_SPREAD));

    pager = findViewById(R.id.spread_pager);
    pager.setAdapter(new SpreadPagerAdapter());
    // Without the extra, page 1 is used, and an unknown page number maps to position 0. The jump
    // is not animated, so the reader opens directly on the page.
    pager.setCurrentItem(indexOfPage(getIntent().getIntExtra(EXTRA_PAGE, 1)), false);
  }

  @Override
  protected void onDestroy() {
    LocalBroadcastManager.getInstance(this).unregisterReceiver(removeSpreadReceiver);
    adProvider.unload();
    super.onDestroy();
  }

  /** Each ad page follows the spread holding its page number; a wildcard (-1) ad follows the middle spread. */
  private void buildPages(List<Spread> spreads, int[] adPages) {
    // Example: spreads 1, 2|3, 4|5, 6|7 with adPages {3, -1} give middle 2 and the order 1, 2|3,
    // ad, 4|5, wildcard ad, 6|7. A page number of 0 or another negative adds nothing. A repeated
    // number adds one ad per repeat, and several ads after one spread keep the adPages order.
    int middle = spreads.size() / 2;
    for (int i = 0; i < spreads.size(); i++) {
      Spread spread = spreads.get(i);
      pages.add(new Page(spread, false));
      if (adPages == null) {
        continue;
      }
      for (int adPage : adPages) {
        if (adPage > 0 && (spread.pages.left == adPage || spread.pages.right == adPage)) {
          pages.add(new Page(spread, true));
        } else if (adPage == -1 && i == middle && spreads.size() > 1) {
          pages.add(new Page(SpreadHelper.getFirstWildcardSpread(), true));
        }
      }
    }
  }

  /**
   * Returns the position of the first non-ad page whose spread holds the number; ad pages are
   * skipped, so an ad that shares the spread is never the target.
   */
  private int indexOfPage(int pageNumber) {
    for (int i = 0; i < pages.size(); i++) {
      Page page = pages.get(i);
      if (!page.ad && (page.spread.pages.left == pageNumber || page.spread.pages.right == pageNumber)) {
        return i;
      }
    }
    return 0;
  }

  private void removeAdPages(Spread spread) {
    boolean removed = false;
    // Walks backwards so that removing an entry does not shift the entries still to be visited.
    for (int i = pages.size() - 1; i >= 0; i--) {
      // Only ad pages go; the spread's own page stays. Matching uses Spread.equals, so a wildcard
      // ad is removed only when its wildcard spread is the one sent.
      if (pages.get(i).ad && pages.get(i).spread.equals(spread)) {
        pages.remove(i);
        removed = true;
      }
    }
    if (removed) {
      pager.getAdapter().notifyDataSetChanged();
    }
  }

  private static final class Page {
    final Spread spread;
    final boolean ad;

    Page(Spread spread, boolean ad) {
      this.spread = spread;
      this.ad = ad;
    }
  }

  private final class SpreadPagerAdapter extends FragmentStatePagerAdapter {
    SpreadPagerAdapter() {
      super(getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
      Page page = pages.get(position);
      if (page.ad) {
        return adProvider.getAdFragment(position, page.spread);
      }
      return SpreadFragment.newInstance(page.spread);
    }

    @Override
    public int getCount() {
      return pages.size();
    }

    @Override
    public int getItemPosition(Object object) {
      // Reporting every item as gone makes the pager recreate all of its fragments after
      // notifyDataSetChanged, which is needed because removing ads shifts positions.
      return PagerAdapter.POSITION_NONE;
    }
  }

  /** One spread of the issue: its page numbers. */
  public static class SpreadFragment extends Fragment {
    static SpreadFragment newInstance(Spread spread) {
      SpreadFragment fragment = new SpreadFragment();
      Bundle arguments = new Bundle();
      arguments.putParcelable("extra_spread", spread);
      fragment.setArguments(arguments);
      return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Spread spread = requireArguments().getParcelable("extra_spread");
      TextView view = new TextView(inflater.getContext());
      view.setGravity(Gravity.CENTER);
      // Shows both numbers only when right is positive: left 4 and right 5 give "4 | 5", while
      // left 1 and right 0 give "1".
      view.setText(spread.pages.right > 0 ? spread.pages.left + " | " + spread.pages.right : String.valueOf(spread.pages.left));
      return view;
    }
  }
}
