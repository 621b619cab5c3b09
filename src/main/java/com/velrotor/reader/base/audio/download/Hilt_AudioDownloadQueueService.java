/*
 * Gives AudioDownloadQueueService, a plain Android Service, a lazily created
 * ServiceComponentManager. It injects the service's dependencies once, at the start of onCreate().
 * The component comes from componentManager(), built under a lock on first use, and is cast to the
 * queue service's injector.
 */
package com.velrotor.reader.base.audio.download;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AudioDownloadQueueService extends Service implements GeneratedComponentManager {
  /**
   * Volatile so threads taking the unlocked fast path see a fully constructed manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentLock = new Object();

  Hilt_AudioDownloadQueueService() {}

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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Injects the service's dependencies once. */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AudioDownloadQueueService_GeneratedInjector) generatedComponent()).injectIntoAudioDownloadQueueService(UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Runs before super.onCreate(), so injected members are set before the base service's creation
    // logic runs.
    inject();
    super.onCreate();
  }

}
