package auth;

import com.velrotor.reader.base.authenticate.AuthenticateManager;

public final class AuthenticatedFragmentSetters {
  public static void setAuthenticateManager(AuthenticatedFragment instance, AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }
}
