/*
 * Base for PodcastOverviewActivity, built on BaseKtActivity, that fills its members from the
 * component once the activity's context is available. The constructor adds the listener, and the
 * listener calls inject().
 */
package com.velrotor.reader.audio.universe.overview;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velrotor.reader.base.BaseKtActivity;

public abstract class Hilt_PodcastOverviewActivity extends BaseKtActivity {
  private boolean injected = false;

  Hilt_PodcastOverviewActivity() {
    this.registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The activity must act as a GeneratedComponentManager whose component implements
   * PodcastOverviewActivity_GeneratedInjector. The flag makes repeat calls, from the listener or
   * elsewhere, do nothing.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PodcastOverviewActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(
          this)).generatedComponent()).injectIntoPodcastOverviewActivity(UnsafeCasts.unsafeCast(
              this));
    }
  }
}
