package de.callafen.areader;

import com.velrotor.reader.base.audio.download.AudioDownloadQueueService_GeneratedInjector;
import com.velrotor.reader.base.audio.download.AudioDownloadService_GeneratedInjector;
import com.velrotor.reader.base.audio.utils.AudioStreamingService_GeneratedInjector;
import com.velrotor.reader.base.network.DownloadJobService_GeneratedInjector;
import com.velrotor.reader.base.network.DownloadService_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponent;

/** Component of one service. */
public abstract class ServiceComponent implements dagger.hilt.android.components.ServiceComponent,
    GeneratedComponent, DownloadJobService_GeneratedInjector, AudioDownloadQueueService_GeneratedInjector,
    AudioStreamingService_GeneratedInjector, AudioDownloadService_GeneratedInjector,
    DownloadService_GeneratedInjector {
}
