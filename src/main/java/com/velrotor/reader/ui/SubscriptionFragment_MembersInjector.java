package com.velrotor.reader.ui;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.preferences.UserPreferences;

/**
 * Each method writes one field directly, so these lateinit fields must not become private.
 */
public final class SubscriptionFragment_MembersInjector {
  public static void injectAuthenticateManager(SubscriptionFragment instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }

  public static void injectUserPreferences(SubscriptionFragment instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
