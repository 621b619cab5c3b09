/*
 * Contract through which the component fills a DebugSettingsActivity's injected members.
 */
package com.velrotor.reader;

public interface DebugSettingsActivity_GeneratedInjector {
  void injectIntoDebugSettingsActivity(DebugSettingsActivity debugSettingsActivity);
}
