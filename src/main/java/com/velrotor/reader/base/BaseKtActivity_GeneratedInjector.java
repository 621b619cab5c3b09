/*
 * Contract through which a Dagger component injects dependencies into a BaseKtActivity.
 */
package com.velrotor.reader.base;

public interface BaseKtActivity_GeneratedInjector {
  void injectIntoBaseKtActivity(BaseKtActivity baseKtActivity);
}
