/*
 * Builds NewestIssueModule instances. The three providers are captured once, and each get() asks
 * every provider for a current value and passes those values to the constructor, so nothing is
 * cached here and each call yields a new module.
 */
package dk.velrotor.newest_issue;

import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper;
import com.velrotor.reader.base.network.repository.KioskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewestIssueModule_Factory implements Factory<NewestIssueModule> {
  private final Provider<KioskRepository> repositoryProvider;
  private final Provider<OpenCatalogHelper> helperProvider;
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public NewestIssueModule_Factory(Provider<KioskRepository> repositoryProvider, Provider<OpenCatalogHelper> helperProvider, Provider<DatabaseHelper> databaseHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public NewestIssueModule get() {
    // The argument order must match the constructor: repository, then helper, then database
    // helper.
    return provideNewestIssueModule(repositoryProvider.get(), helperProvider.get(), databaseHelperProvider.get());
  }

  public static NewestIssueModule provideNewestIssueModule(KioskRepository repository, OpenCatalogHelper helper, DatabaseHelper databaseHelper) {
    // Does not set userPreferences, so NewestIssueModule_MembersInjector must run on the result
    // before that property is read.
    return new NewestIssueModule(repository, helper, databaseHelper);
  }
}
