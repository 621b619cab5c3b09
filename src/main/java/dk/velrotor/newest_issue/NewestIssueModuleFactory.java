package dk.velrotor.newest_issue;

import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper;
import com.velrotor.reader.base.network.repository.KioskRepository;

import factory.PublicationModuleSpec;

public final class NewestIssueModuleFactory implements PublicationModuleSpec {

  public static NewestIssueModule create(KioskRepository repository, OpenCatalogHelper helper, DatabaseHelper databaseHelper) {
    return new NewestIssueModule(repository, helper, databaseHelper);
  }
}
