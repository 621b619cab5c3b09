/*
 * Base for ImageGalleryActivity that fills its members once from the component. Injection runs on
 * the first context-available callback registered in the constructor.
 */
package com.velrotor.reader;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_ImageGalleryActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ImageGalleryActivity() {
    this.registerContextListener();
  }

  /**
   * The listener fires when the activity gets its context, so members are injected before code in
   * the subclass that runs after that point.
   */
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Only the first call injects; the flag is flipped first, so repeat calls return at once.
    if (!injected) {
      injected = true;
      ((ImageGalleryActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(
          this)).generatedComponent()).injectIntoImageGalleryActivity(UnsafeCasts.unsafeCast(
              this));
    }
  }
}
