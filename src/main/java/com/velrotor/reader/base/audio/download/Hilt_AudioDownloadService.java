/*
 * Gives AudioDownloadService, an ExoPlayer DownloadService, a lazily created
 * ServiceComponentManager and one-time injection at the start of onCreate(). The constructor only
 * forwards its notification settings to DownloadService. The component, built under a lock on
 * first call, is cast to this service's injector.
 */
package com.velrotor.reader.base.audio.download;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.google.android.exoplayer2.offline.DownloadService;

public abstract class Hilt_AudioDownloadService extends DownloadService implements GeneratedComponentManager {
  private volatile ServiceComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Arguments go to DownloadService unchanged and in the same order; this class keeps none of
   * them.
   */
  Hilt_AudioDownloadService(int notificationId, long updateInterval, String channelId, int channelNameId, int channelDescriptionId) {
    super(notificationId, updateInterval, channelId, channelNameId, channelDescriptionId);
  }

  /** Returns the component manager, creating it on first use. */
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /** Injects the service's dependencies once. */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AudioDownloadService_GeneratedInjector) generatedComponent()).injectIntoAudioDownloadService(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate() because DownloadService.onCreate() can call the
    // subclass's getDownloadManager(), which may need injected members.
    inject();
    super.onCreate();
  }

}
