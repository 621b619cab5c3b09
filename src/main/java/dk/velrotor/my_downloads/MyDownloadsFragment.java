/*
 * Fragment holding four injected collaborators. MyDownloadsFragment_MembersInjector writes them
 * through its static setters, so the fields are package-visible rather than private, and each
 * stays null until it is set.
 */
package dk.velrotor.my_downloads;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper;
import com.velrotor.reader.base.network.repository.KioskRepository;

import javax.inject.Inject;

public class MyDownloadsFragment extends Hilt_MyDownloadsFragment {
  @Inject
  AuthenticateManager authenticateManager;

  @Inject
  DatabaseHelper databaseHelper;

  @Inject
  OpenCatalogHelper openCatalogHelper;

  @Inject
  KioskRepository kioskRepository;
}
