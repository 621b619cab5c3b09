package com.velrotor.reader.base.utils

import android.content.Context

/** Resource values changed at run time (server settings and the like), stored by resource name. */
class VolatileResources(context: Context) {

    private val sharedPreferences = context.getSharedPreferences("volatile_resources", Context.MODE_PRIVATE)

    fun get(name: String): String? = sharedPreferences.getString(name, null)
}
