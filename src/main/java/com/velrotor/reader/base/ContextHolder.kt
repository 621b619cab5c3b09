/*
 * Builds AppResources over the application and publishes itself as the static instance when it is
 * constructed.
 */
package com.velrotor.reader.base

import android.app.Application
import android.content.Context
import com.velrotor.reader.base.utils.VolatileResources

class ContextHolder(application: Application) {

    @JvmField
    val context: Context = application

    @JvmField
    val appResources: AppResources = AppResources(application, VolatileResources(application))

    init {
        // The last construction wins; reading instance before any construction throws
        // UninitializedPropertyAccessException.
        instance = this
    }

    companion object {
        lateinit var instance: ContextHolder
    }
}
