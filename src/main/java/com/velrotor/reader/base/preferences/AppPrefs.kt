package com.velrotor.reader.base.preferences

import android.content.Context

/** App-wide settings stored on the device. */
open class AppPrefs(context: Context) : Preferences(context, "app_preferences")
