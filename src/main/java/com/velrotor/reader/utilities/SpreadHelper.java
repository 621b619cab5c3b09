package com.velrotor.reader.utilities;

import com.velrotor.reader.base.model.Catalog;
import com.velrotor.reader.base.model.Spread;

import java.util.ArrayList;
import java.util.List;

/**
 * The spreads of an issue, and the wildcard spreads that stand for "any page" in the ad configuration.
 */
public final class SpreadHelper {
  /**
   * getSpreads never yields a negative left page, so the wildcards cannot match a real spread.
   */
  private static final Spread FIRST_WILDCARD_SPREAD = new Spread(-2, -1);
  private static final Spread SECOND_WILDCARD_SPREAD = new Spread(-3, -1);

  private SpreadHelper() {
  }

  public static Spread getFirstWildcardSpread() {
    return FIRST_WILDCARD_SPREAD;
  }

  public static Spread getSecondWildcardSpread() {
    return SECOND_WILDCARD_SPREAD;
  }

  /** The cover alone, then facing pages (2, 3), (4, 5) ..., a last even page alone. */
  public static List<Spread> getSpreads(Catalog catalog) {
    List<Spread> spreads = new ArrayList<>();
    int pages = catalog.getPages();
    // Zero or negative page counts give an empty list, not a lone cover.
    if (pages < 1) {
      return spreads;
    }
    spreads.add(new Spread(1, -1));
    for (int left = 2; left <= pages; left += 2) {
      // For example, 5 pages give (1), (2,3), (4,5), while 4 pages give (1), (2,3), (4,-1).
      spreads.add(new Spread(left, left + 1 <= pages ? left + 1 : -1));
    }
    return spreads;
  }
}
