/*
 * Assigns the given AuthenticateManager directly to the public field of a DownloadService
 * instance.
 */
package com.velrotor.reader.base.network;

import com.velrotor.reader.base.authenticate.AuthenticateManager;

public final class DownloadService_MembersInjector {
  public static void injectAuthenticateManager(DownloadService instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }
}
