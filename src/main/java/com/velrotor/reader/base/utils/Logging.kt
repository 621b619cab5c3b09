package com.velrotor.reader.base.utils

import android.util.Log

/** Logs under the simple class name of the object that logs. */
object Logging {

    @JvmStatic
    fun debug(source: Any, message: String) {
        Log.d(tagOf(source), message)
    }

    @JvmStatic
    fun error(source: Any, message: String, throwable: Throwable? = null) {
        Log.e(tagOf(source), message, throwable)
    }

    private fun tagOf(source: Any): String = source.javaClass.simpleName.ifEmpty { source.javaClass.name }
}
