package com.velrotor.reader.ui;

/**
 * FragmentComponent implements this to inject SubscriptionFragment instances.
 */
public interface SubscriptionFragment_GeneratedInjector {
  void injectIntoSubscriptionFragment(SubscriptionFragment subscriptionFragment);
}
