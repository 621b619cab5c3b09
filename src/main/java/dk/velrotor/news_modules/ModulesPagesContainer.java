/*
 * Pages container with two public injected fields, written by
 * ModulesPagesContainer_MembersInjector and null until then.
 */
package dk.velrotor.news_modules;

import com.velrotor.reader.base.preferences.UserPreferences;
import com.velrotor.reader.base.utils.ConnectivityManager;

import javax.inject.Inject;

public class ModulesPagesContainer extends Hilt_ModulesPagesContainer {

    @Inject
    public ConnectivityManager connectivityManager;

    @Inject
    public UserPreferences preferences;
}
