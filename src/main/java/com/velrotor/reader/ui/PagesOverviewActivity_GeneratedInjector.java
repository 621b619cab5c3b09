package com.velrotor.reader.ui;

/**
 * ActivityComponent implements this to inject PagesOverviewActivity instances.
 */
public interface PagesOverviewActivity_GeneratedInjector {
  void injectIntoPagesOverviewActivity(PagesOverviewActivity pagesOverviewActivity);
}
