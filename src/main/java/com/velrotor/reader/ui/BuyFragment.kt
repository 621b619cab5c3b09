package com.velrotor.reader.ui

import com.velrotor.reader.base.BaseFragment
import com.velrotor.reader.base.network.repository.KioskRepository

import javax.inject.Inject

/**
 * Both lateinit fields are set by injection; reading either earlier throws.
 */
class BuyFragment : BaseFragment() {
    @Inject
    lateinit var kioskRepository: KioskRepository

    @Inject
    lateinit var exposeExternalBuy: ExposeExternalBuy
}
