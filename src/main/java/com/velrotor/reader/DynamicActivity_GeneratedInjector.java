/*
 * Contract through which the component fills a DynamicActivity's injected members.
 */
package com.velrotor.reader;

public interface DynamicActivity_GeneratedInjector {
  void injectIntoDynamicActivity(DynamicActivity dynamicActivity);
}
