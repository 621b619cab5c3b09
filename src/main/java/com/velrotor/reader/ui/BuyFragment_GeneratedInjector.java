package com.velrotor.reader.ui;

/**
 * FragmentComponent implements this, which is how BuyFragment gets injected.
 */
public interface BuyFragment_GeneratedInjector {
  void injectIntoBuyFragment(BuyFragment buyFragment);
}
