/*
 * Base that DemoFragment extends to join Hilt injection. On attach it wraps the host context once,
 * then gets the component from a lazily created FragmentComponentManager and injects DemoFragment
 * through DemoFragment_GeneratedInjector. getContext, the layout inflater and the view model
 * factory all hand out versions tied to this fragment, so code inside it works against the
 * fragment's component rather than the bare activity.
 */
package dk.velrotor.demo;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_DemoFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built at most once, under componentLock. It is volatile so that a thread skipping the lock
   * still sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private ContextWrapper contextWrapper;
  /**
   * Comes from the FragmentGetContextFix flag. When it is true, getContext keeps returning the
   * wrapper after the base context is gone.
   */
  private boolean contextReady;
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package, such as DemoFragment, can extend it.
   */
  Hilt_DemoFragment() {
  }

  private void initContext() {
    // Only the first call wraps. Later attaches keep the wrapper built from the first context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized(componentLock) {
        // Checked again inside the lock because another thread may have created the manager while
        // this one waited.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for this fragment. Subclasses may override it.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects this fragment's dependencies on the first call only.
  protected void inject() {
    // The call below casts the component to DemoFragment's injector and assumes this object is a
    // DemoFragment.
    if (!injected) {
      injected = true;
      ((DemoFragment_GeneratedInjector) generatedComponent()).injectIntoDemoFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach this returns null. After a detach it returns null only while
    // contextReady is false.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  /**
   * Returns the default {@code ViewModelProvider.Factory} wrapped for this fragment.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapped for it, not the activity's plain
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The wrapper is read before initContext, so a second attach must come from the activity the
    // earlier wrapper was built for; otherwise the check fails with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
