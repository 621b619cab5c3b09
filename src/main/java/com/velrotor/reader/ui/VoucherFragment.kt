package com.velrotor.reader.ui

import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.preferences.UserPreferences

import javax.inject.Inject

/**
 * Both lateinit fields are set by injection; reading either before that throws.
 */
class VoucherFragment : BaseFragment() {
    @Inject
    lateinit var authenticateManager: AuthenticateManager

    @Inject
    lateinit var userPreferences: UserPreferences
}
