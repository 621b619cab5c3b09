/*
 * Each method assigns one injected dependency to its lateinit field on the service. Reading a
 * field before its method has run throws UninitializedPropertyAccessException, so injection must
 * finish before the service uses them.
 */
package com.velrotor.reader.base.audio.download;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.database.VelrotorDatabase;

public final class AudioDownloadQueueService_MembersInjector {
  public static void injectDownloadManager(AudioDownloadQueueService instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  public static void injectVelrotorDatabase(AudioDownloadQueueService instance, VelrotorDatabase velrotorDatabase) {
    instance.velrotorDatabase = velrotorDatabase;
  }

  public static void injectAudioRepository(AudioDownloadQueueService instance, AudioRepository audioRepository) {
    instance.audioRepository = audioRepository;
  }
}
