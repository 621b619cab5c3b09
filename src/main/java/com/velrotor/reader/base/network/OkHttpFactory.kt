package com.velrotor.reader.base.network

import okhttp3.OkHttpClient

/** The app's one shared OkHttpClient. */
object OkHttpFactory {
    /**
     * Built once and shared, so all calls reuse one connection pool.
     */
    private val client: OkHttpClient = OkHttpClient()

    @JvmStatic
    fun getClient(): OkHttpClient = client
}
