/*
 * Fragment base that hooks ModuleContainer into Hilt. Each onAttach overload wraps the host
 * context and then injects the fields, and the injected flag turns later calls into no-ops.
 * getContext returns the wrapper rather than the raw context, and onGetLayoutInflater clones the
 * inflater into a wrapper, so both paths reach the fragment's component. The component is read by
 * casting this to GeneratedComponentManager, which relies on the VLModuleContainer chain
 * implementing that interface.
 */
package dk.velrotor.news_modules;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velrotor.reader.base.modules.VLModuleContainer;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ModuleContainer extends VLModuleContainer {
  private ContextWrapper componentContext;

  private boolean contextInjected;

  private boolean injected = false;

  /**
   * Initializes the context if it has not already been initialized.
   */
  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once at first wrap; getContext uses it to decide whether the wrapper is still
      // returned after detach has made super.getContext() null.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Lazily injects the generated component the first time this is called.
   */
  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeat onAttach skips injection and a failed
      // injection is not retried.
      injected = true;
      ((ModuleContainer_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIntoModuleContainer(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedActivity = componentContext;
    // A retained fragment reattached to a different activity throws IllegalStateException here
    // instead of keeping a wrapper that points at the old activity.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeContext();
    inject();
  }
}
