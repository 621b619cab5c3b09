/*
 * Gives TabbarInjectable a Hilt component and injects it on attach. Both onAttach overloads wrap
 * the host context once and call inject(), which casts the component from componentManager() to
 * TabbarInjectable_GeneratedInjector and passes it this fragment. getContext() returns that cached
 * wrapper, and onGetLayoutInflater() clones the parent inflater around a new wrapper. The default
 * ViewModel factory goes through DefaultViewModelFactories.
 */
package dk.velrotor.youtube.tabbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_TabbarInjectable extends Fragment
    implements GeneratedComponentManager {
  private ContextWrapper contextWrapper;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Set together with contextWrapper and never before, so it is false until the first attach.
   */
  private boolean hasHiltContext;

  /**
   * Package-private, so only this package can subclass; inject() casts this to TabbarInjectable.
   */
  Hilt_TabbarInjectable() {
  }

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @NonNull
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the lock
      // makes sure only one manager is created.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Override this method if the ComponentManager needs to be created differently.
  @NonNull
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Raised before the injection call, so repeated attach callbacks inject once, and a failed
      // injection is not retried.
      injected = true;
      TabbarInjectable_GeneratedInjector injector = (TabbarInjectable_GeneratedInjector) generatedComponent();
      TabbarInjectable bindings = UnsafeCasts.unsafeCast(this);
      injector.injectIntoTabbarInjectable(bindings);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  @Nullable
  public Context getContext() {
    // Null before first attach; after detach the cached wrapper is returned only when the
    // FragmentGetContextFix check gave true.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    // For an Activity host, Fragment's onAttach(Context) forwards to onAttach(Activity), so these
    // two calls find everything done and do nothing.
    super.onAttach(context);
    initContext();
    inject();
  }

  // Inflated views receive the wrapped context.
  @Override
  @CallSuper
  @NonNull
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects reattachment to a different activity, because the wrapper built for the first host
    // is reused and never rebuilt.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    inject();
  }
}
