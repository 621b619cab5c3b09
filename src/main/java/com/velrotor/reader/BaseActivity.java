package com.velrotor.reader;

import com.velrotor.reader.base.BaseKtActivity;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.preferences.UserPreferences;

import javax.inject.Inject;

/** Base of the app's older activities, with their own injected sign-in, preferences and navigation. */
public abstract class BaseActivity extends BaseKtActivity {

    @Inject
    public AuthenticateManager authenticateManager;

    @Inject
    public UserPreferences userPreferences;

    @Inject
    public Navigator navigator;
}
