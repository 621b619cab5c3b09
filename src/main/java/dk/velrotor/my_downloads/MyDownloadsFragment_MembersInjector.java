/*
 * Static setters, one per injected field, that each write their argument straight into the
 * matching MyDownloadsFragment field. They keep no state, so they can run in any order, and
 * calling one twice simply overwrites the earlier value.
 */
package dk.velrotor.my_downloads;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper;
import com.velrotor.reader.base.network.repository.KioskRepository;

public final class MyDownloadsFragment_MembersInjector {
  /**
   * Sets field: MyDownloadsFragment.authenticateManager
   */
  public static void injectAuthenticateManager(MyDownloadsFragment instance,
      AuthenticateManager authenticateManager) {
    // No null check is made, so a null argument is stored as it is.
    instance.authenticateManager = authenticateManager;
  }

  /**
   * Sets field: MyDownloadsFragment.databaseHelper
   */
  public static void injectDatabaseHelper(MyDownloadsFragment instance,
      DatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }

  /**
   * Sets field: MyDownloadsFragment.kioskRepository
   */
  public static void injectKioskRepository(MyDownloadsFragment instance,
      KioskRepository kioskRepository) {
    instance.kioskRepository = kioskRepository;
  }

  /**
   * Sets field: MyDownloadsFragment.openCatalogHelper
   */
  public static void injectOpenCatalogHelper(MyDownloadsFragment instance,
      OpenCatalogHelper openCatalogHelper) {
    instance.openCatalogHelper = openCatalogHelper;
  }
}
