package com.velrotor.reader.audio.universe.overview;

import componentsupport.GeneratedComponentManager;
import componentsupport.InjectorProvider;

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
        injectIfNeeded();
      }
    });
  }

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((PodcastOverviewActivity_GeneratedInjector) ((GeneratedComponentManager) InjectorProvider.provide(
          this)).generatedComponent()).injectPodcastOverviewActivity((PodcastOverviewActivity) InjectorProvider.provide(
              this));
    }
  }
}
