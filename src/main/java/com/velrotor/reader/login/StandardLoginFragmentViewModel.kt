package com.velrotor.reader.login

import androidx.lifecycle.ViewModel

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.preferences.UserPreferences

import javax.inject.Inject

class StandardLoginFragmentViewModel @Inject constructor(
    val authenticateManager: AuthenticateManager,
    val appResources: AppResources,
    val userPreferences: UserPreferences
) : ViewModel()
