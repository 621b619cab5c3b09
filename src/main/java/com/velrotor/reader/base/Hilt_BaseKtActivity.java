/*
 * Gives BaseKtActivity a lazily created ActivityComponentManager and one-time field injection. The
 * constructor registers a listener so inject() runs when the activity first gets a context.
 * inject() fetches the component through componentManager() and casts it to BaseKtActivity's
 * injector. View model creation goes through DefaultViewModelFactories, using the superclass
 * factory.
 */
package com.velrotor.reader.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BaseKtActivity extends AppCompatActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  /**
   * Only used to serialise the first creation of componentManager.
   */
  private final Object componentLock = new Object();

  Hilt_BaseKtActivity() {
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

  /** Returns the component manager, creating it on first use. */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check under the lock keeps concurrent first callers from each building a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Injects the activity's dependencies once. */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BaseKtActivity_GeneratedInjector) generatedComponent()).injectIntoBaseKtActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Field initialisers run before the constructor body, so this is false when the listener is
   * registered, even though it is declared last.
   */
  private boolean injected = false;

}
