/*
 * Hook a component implements to fill a DownloadJobService's injected members.
 */
package com.velrotor.reader.base.network;

public interface DownloadJobService_GeneratedInjector {
  void injectIntoDownloadJobService(DownloadJobService downloadJobService);
}
