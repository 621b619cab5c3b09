/*
 * Adds one-time field injection for AudioQueueActivity on top of BaseKtActivity. The constructor
 * registers a listener that runs inject() when the activity gets a context. inject() casts this
 * activity to GeneratedComponentManager and casts the resulting component to the
 * AudioQueueActivity injector.
 */
package com.velrotor.reader.audio.universe.queue;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velrotor.reader.base.BaseKtActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AudioQueueActivity extends BaseKtActivity {
  private boolean injected = false;

  Hilt_AudioQueueActivity() {
    registerContextListener();
  }

  // Injects as soon as a context is available to the activity.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /** Injects the activity's dependencies once. */
  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so later context callbacks skip injection even
      // if that call threw.
      injected = true;
      ((AudioQueueActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIntoAudioQueueActivity(UnsafeCasts.unsafeCast(this));
    }
  }

}
