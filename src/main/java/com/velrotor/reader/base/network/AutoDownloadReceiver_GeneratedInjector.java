/*
 * Hook a component implements to fill an AutoDownloadReceiver's injected members.
 */
package com.velrotor.reader.base.network;

public interface AutoDownloadReceiver_GeneratedInjector {
  void injectIntoAutoDownloadReceiver(AutoDownloadReceiver autoDownloadReceiver);
}
