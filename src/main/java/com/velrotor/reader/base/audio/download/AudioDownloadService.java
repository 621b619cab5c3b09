/*
 * This ExoPlayer DownloadService runs downloads from the injected DownloadManager as a foreground
 * service. It shows one progress notification on the audio_download channel. Its three
 * dependencies are public fields set by injection through its Hilt_ base class.
 */
package com.velrotor.reader.base.audio.download;

import android.app.Notification;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.velrotor.reader.R;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;

import java.util.List;

import javax.inject.Inject;

public class AudioDownloadService extends Hilt_AudioDownloadService {
  private static final int NOTIFICATION_ID = 4711;
  private static final String CHANNEL_ID = "audio_download";

  @Inject
  public DownloadManager downloadManager;

  @Inject
  public AudioPlayerHelper audioPlayerHelper;

  @Inject
  public AudioRepository audioRepository;

  public AudioDownloadService() {
    // The arguments are the notification id, the library's default update interval, the channel id
    // and the channel name resource. A description resource of 0 means the channel gets no
    // description.
    super(NOTIFICATION_ID, DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL, CHANNEL_ID,
        R.string.shells_audio_download_channel, 0);
  }

  @Override
  protected DownloadManager getDownloadManager() {
    return downloadManager;
  }

  @Override
  protected Scheduler getScheduler() {
    // Without a Scheduler, nothing restarts this service when download requirements become met, so
    // downloads continue only while it runs.
    return null;
  }

  @Override
  protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
    // The notification shows the progress of the given downloads and any unmet requirements. It
    // uses the system download icon, with no content intent and no message.
    return new DownloadNotificationHelper(this, CHANNEL_ID).buildProgressNotification(
        this, android.R.drawable.stat_sys_download, null, null, downloads, notMetRequirements);
  }
}
