package com.velrotor.reader.ui;

/**
 * ActivityComponent implements this to inject SectionsOverviewActivity instances.
 */
public interface SectionsOverviewActivity_GeneratedInjector {
  void injectIntoSectionsOverviewActivity(SectionsOverviewActivity sectionsOverviewActivity);
}
