package auth;

import com.velrotor.reader.base.authenticate.AuthenticateManager;

public final class AuthenticatedFragment_MembersInjector {
  public static void setAuthenticateManager(AuthenticatedFragment instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }
}
