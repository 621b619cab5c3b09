/*
 * Sets LiveFeedModule's authenticateManager after construction, separately from the constructor
 * arguments that LiveFeedModule_Factory passes.
 */
package dk.velrotor.live_feed;

import com.velrotor.reader.base.authenticate.AuthenticateManager;

public final class LiveFeedModule_MembersInjector {
  /**
   * Sets field: LiveFeedModule.authenticateManager
   */
  public static void injectAuthenticateManager(LiveFeedModule instance,
      AuthenticateManager authenticateManager) {
    instance.authenticateManager = authenticateManager;
  }
}
