package com.velrotor.reader.login

import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.base.preferences.UserPreferences
import com.velrotor.reader.ui.ExposeExternalBuy

import javax.inject.Inject

class StandardLoginFragment : BaseFragment() {
    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var exposeExternalBuy: ExposeExternalBuy
}
