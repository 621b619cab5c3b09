package com.velrotor.reader.ui;

/**
 * Hilt_WebActivity.inject casts the component to this to inject WebActivity.
 */
public interface WebActivity_GeneratedInjector {
  void injectIntoWebActivity(WebActivity webActivity);
}
