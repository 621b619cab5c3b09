/*
 * Builds LiveFeedModule instances for injection. Each get call pulls a Navigator and
 * UserPreferences from the providers given at construction and returns a new module, never a
 * cached one.
 */
package dk.velrotor.live_feed;

import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.preferences.UserPreferences;

import javax.inject.Provider;

public final class LiveFeedModule_Factory implements Provider<LiveFeedModule> {
  private final Provider<Navigator> navigatorProvider;
  private final Provider<UserPreferences> preferencesProvider;

  public LiveFeedModule_Factory(Provider<Navigator> navigatorProvider, Provider<UserPreferences> preferencesProvider) {
    this.navigatorProvider = navigatorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LiveFeedModule get() {
    return provideLiveFeedModule(navigatorProvider.get(), preferencesProvider.get());
  }

  /**
   * Lets callers that already hold both dependencies build a module without providers.
   */
  public static LiveFeedModule provideLiveFeedModule(Navigator navigator, UserPreferences preferences) {
    return new LiveFeedModule(navigator, preferences);
  }
}
