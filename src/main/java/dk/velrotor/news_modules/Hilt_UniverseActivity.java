/*
 * Base for UniverseActivity that injects the activity's fields as soon as a context is available,
 * with the injected flag ensuring this happens only once.
 */
package dk.velrotor.news_modules;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.velrotor.reader.base.BaseKtActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UniverseActivity extends BaseKtActivity {
  private boolean injected = false;

  Hilt_UniverseActivity() {
    // Registered in the constructor so the listener exists before onCreate, where
    // ComponentActivity dispatches context availability; the injected fields are therefore set
    // once the subclass's onCreate returns from super.onCreate.
    registerContextListener();
  }

  /**
   * Registers a listener, getting called back when the context is available.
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
    if (!injected) {
      // Marked before injecting, so a repeated callback or a direct call to inject does nothing.
      injected = true;
      ((UniverseActivity_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIntoUniverseActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
