/*
 * Static setters that each assign one dependency to the matching public field of a given
 * DownloadJobService. Each one touches a single field, so the three can be called in any order,
 * and none of them checks its argument for null before assigning it.
 */
package com.velrotor.reader.base.network;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.network.repository.KioskRepository;

public final class DownloadJobService_MembersInjector {
  public static void injectKioskRepository(DownloadJobService instance, KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }

  public static void injectAuthenticateManager(DownloadJobService instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }

  public static void injectAppResources(DownloadJobService instance, AppResources appResources) {
    instance.appResources = appResources;
  }
}
