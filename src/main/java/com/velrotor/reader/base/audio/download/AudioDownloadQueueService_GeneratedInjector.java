package com.velrotor.reader.base.audio.download;

public interface AudioDownloadQueueService_GeneratedInjector {
  void inject(AudioDownloadQueueService baseService);
}
