package com.velrotor.reader.base.network

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/** The app's one shared OkHttpClient. */
object OkHttpFactory {
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .build()

    @JvmStatic
    fun getClient(): OkHttpClient = client
}
