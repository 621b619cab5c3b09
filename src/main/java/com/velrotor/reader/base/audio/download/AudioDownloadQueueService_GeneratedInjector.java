/*
 * Contract through which a Dagger component injects dependencies into an
 * AudioDownloadQueueService.
 */
package com.velrotor.reader.base.audio.download;

public interface AudioDownloadQueueService_GeneratedInjector {
  void injectIntoAudioDownloadQueueService(AudioDownloadQueueService baseService);
}
