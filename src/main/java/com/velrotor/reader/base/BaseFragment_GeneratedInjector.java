/*
 * Contract through which a Dagger component injects dependencies into a BaseFragment.
 */
package com.velrotor.reader.base;

public interface BaseFragment_GeneratedInjector {
  void injectIntoBaseFragment(BaseFragment baseFragment);
}
