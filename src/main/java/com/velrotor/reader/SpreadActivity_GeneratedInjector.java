/*
 * Contract through which the component fills a SpreadActivity's injected members.
 */
package com.velrotor.reader;

public interface SpreadActivity_GeneratedInjector {
  void injectIntoSpreadActivity(SpreadActivity spreadActivity);
}
