package com.velrotor.reader

import android.content.Context
import com.velrotor.stubserver.ReplacementServer
import de.callafen.areader.ApplicationWrapper

/**
 * The real app (ApplicationWrapper and its DaggerAppComponent) with its server settings pointed at the
 * replacement server before it starts. Tests use it with @Config(application = ServerApplication::class).
 */
class ServerApplication : ApplicationWrapper() {
    override fun onCreate() {
        // Both values are stored before super.onCreate, as the app reads them while starting.
        putVolatileResource(this, "base_url", server.baseUrl())
        putVolatileResource(this, "youtube_feed", server.baseUrl() + "youtube/v3/playlistItems?playlistId=velrotor&maxResults=5")
        super.onCreate()
    }

    companion object {
        /** Started once per JVM, emptied by tests that load their own content. */
        val server: ReplacementServer by lazy { ReplacementServer.start() }
    }
}

/** Sets a resource value at run time where VolatileResources reads it (by resource name). */
fun putVolatileResource(context: Context, name: String, value: String) {
    // commit writes synchronously, so the value is stored before the caller goes on.
    context.getSharedPreferences("volatile_resources", Context.MODE_PRIVATE).edit().putString(name, value).commit()
}
