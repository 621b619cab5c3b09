/*
 * Fragment whose authentication manager, navigator and preferences are set from outside by
 * LiveFeedContentFragment_MembersInjector. They stay null until then.
 */
package dk.velrotor.live_feed.tabbaritem;

import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.preferences.UserPreferences;

public class LiveFeedContentFragment extends Hilt_LiveFeedContentFragment {
  AuthenticateManager authenticateManager;

  Navigator navigator;

  UserPreferences userPreferences;
}
