package com.velrotor.reader.providers;

import androidx.fragment.app.Fragment;

import com.velrotor.reader.base.model.Spread;

/**
 * Supplies the ad pages shown between the spreads of an issue.
 */
public interface AdProvider {
  /**
   * Builds the ad fragment for the given page index and its spread.
   */
  Fragment getAdFragment(int originalPageIndex, Spread pair);

  int[] getAdPages();

  void unload();
}
