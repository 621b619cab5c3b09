package dk.velrotor.live_feed;

import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.preferences.UserPreferences;

import v9.a_2;

public final class LiveFeedModuleProvider implements a_2 {
  public static LiveFeedModule provideLiveFeedModule(Navigator navigator, UserPreferences preferences) {
    return new LiveFeedModule(navigator, preferences);
  }
}
