package com.velrotor.reader.base.network

import com.velrotor.reader.base.ContextHolder
import com.velrotor.reader.base.network.annotation.EnableOfflineUsage
import com.velrotor.reader.base.network.annotation.Timeout
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Invocation
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/** The app's one shared OkHttpClient (HTTP cache in the app's cache folder, endpoint annotations honoured). */
object OkHttpFactory {
    private const val CACHE_SIZE = 20L * 1024 * 1024

    @Volatile
    private var client: OkHttpClient? = null

    @JvmStatic
    fun getClient(): OkHttpClient = client ?: synchronized(this) {
        client ?: createClient().also { client = it }
    }

    private fun createClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(EndpointAnnotationInterceptor())
        runCatching { ContextHolder.instance.context.cacheDir }.getOrNull()?.let {
            builder.cache(Cache(File(it, "http_cache"), CACHE_SIZE))
        }
        return builder.build()
    }

    /** Applies @Timeout, and answers @EnableOfflineUsage calls from the cache when the network fails. */
    private class EndpointAnnotationInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val method = chain.request().tag(Invocation::class.java)?.method()
            var timedChain = chain
            method?.getAnnotation(Timeout::class.java)?.let {
                timedChain = chain.withConnectTimeout(it.connect, TimeUnit.SECONDS)
                    .withReadTimeout(it.read, TimeUnit.SECONDS)
                    .withWriteTimeout(it.write, TimeUnit.SECONDS)
            }
            if (method?.isAnnotationPresent(EnableOfflineUsage::class.java) != true) {
                return timedChain.proceed(timedChain.request())
            }
            return try {
                timedChain.proceed(timedChain.request())
            } catch (e: IOException) {
                timedChain.proceed(timedChain.request().newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
            }
        }
    }
}
