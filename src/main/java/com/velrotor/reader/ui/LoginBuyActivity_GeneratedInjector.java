package com.velrotor.reader.ui;

/**
 * ActivityComponent implements this to inject LoginBuyActivity instances.
 */
public interface LoginBuyActivity_GeneratedInjector {
  void injectIntoLoginBuyActivity(LoginBuyActivity loginBuyActivity);
}
