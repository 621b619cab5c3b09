package com.velrotor.reader;

import com.velrotor.reader.base.BaseKtActivity;

/** Base of the app's older activities; their injector sets the sign-in, preferences and navigation of BaseKtActivity. */
public abstract class BaseActivity extends BaseKtActivity {
}
