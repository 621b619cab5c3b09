package com.velrotor.reader.base.utils

import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.preferences.UserPreferences

/** The signed-in user as stored in UserPreferences. */
object User {

    @JvmStatic
    fun getLoginName(): String? = UserPreferences.getInstance().getString(AuthenticateManager.KEY_LOGIN_NAME)
}
