package com.velrotor.reader

import com.velrotor.reader.base.utils.VolatileResources
import com.velrotor.stubserver.ReplacementServer
import de.callafen.areader.ApplicationWrapper

/**
 * The real app (ApplicationWrapper and its DaggerAppComponent) with its server settings pointed at the
 * replacement server before it starts. Tests use it with @Config(application = ServerApplication::class).
 */
class ServerApplication : ApplicationWrapper() {
    override fun onCreate() {
        val settings = VolatileResources(this)
        settings.put("base_url", server.baseUrl())
        settings.put("youtube_feed", server.baseUrl() + "youtube/v3/playlistItems?playlistId=velrotor&maxResults=5")
        super.onCreate()
    }

    companion object {
        /** Started once per JVM, emptied by tests that load their own content. */
        val server: ReplacementServer by lazy { ReplacementServer.start() }
    }
}
