/*
 * Sets the lateinit userPreferences on a constructed NewestIssueModule; it must run before that
 * property is read.
 */
package dk.velrotor.newest_issue;

import com.velrotor.reader.base.preferences.UserPreferences;

public final class NewestIssueModule_MembersInjector {

  public static void injectPreferences(NewestIssueModule newestIssueModule, UserPreferences preferences) {
    newestIssueModule.userPreferences = preferences;
  }
}
