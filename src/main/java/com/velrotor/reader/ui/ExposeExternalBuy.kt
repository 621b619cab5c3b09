package com.velrotor.reader.ui

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.network.repository.KioskRepository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance per singleton component, reused by every class injecting it.
 */
@Singleton
class ExposeExternalBuy @Inject constructor(
    val kioskRepository: KioskRepository,
    val appResources: AppResources
)
