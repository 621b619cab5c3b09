/*
 * Writes the injected AuthenticateManager straight into the fragment's field, so that field cannot
 * be private.
 */
package auth;

import com.velrotor.reader.base.authenticate.AuthenticateManager;

public final class AuthenticatedFragment_MembersInjector {
  public static void injectAuthenticateManager(AuthenticatedFragment instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }
}
