package com.velrotor.reader.ui;

/**
 * ActivityComponent implements this, which is how ArticlesActivity gets injected.
 */
public interface ArticlesActivity_GeneratedInjector {
  void injectIntoArticlesActivity(ArticlesActivity articlesActivity);
}
