package com.velrotor.reader.ui;

import com.velrotor.reader.base.authenticate.AuthenticateManager;

/**
 * Writes the inherited field directly, so that field must stay visible here.
 */
public final class LoginBuyActivity_MembersInjector {
  public static void injectAuthenticateManager(LoginBuyActivity instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }
}
