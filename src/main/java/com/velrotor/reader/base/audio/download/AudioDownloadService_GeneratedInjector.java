/*
 * Contract through which a Dagger component injects dependencies into an AudioDownloadService.
 */
package com.velrotor.reader.base.audio.download;

public interface AudioDownloadService_GeneratedInjector {
  void injectIntoAudioDownloadService(AudioDownloadService baseService);
}
