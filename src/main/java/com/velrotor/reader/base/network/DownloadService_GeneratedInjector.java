/*
 * Hook a component implements to fill a DownloadService's injected members.
 */
package com.velrotor.reader.base.network;

public interface DownloadService_GeneratedInjector {
  void injectIntoDownloadService(DownloadService downloadService);
}
