package com.velrotor.reader.base.network.annotation

/**
 * Marks endpoints that may be used while the user is offline.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class EnableOfflineUsage
