/*
 * Base for PodcastOverviewFragment that wraps its host context so lookups go through the
 * fragment's component, and injects members once on attach. The wrapper is created lazily and
 * kept, and it backs both getContext() and inflated views.
 */
package com.velrotor.reader.audio.universe.overview;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velrotor.reader.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PodcastOverviewFragment extends BaseFragment {
  /**
   * Wrapper returned by getContext(); it stays null until a host context exists and is never
   * rebuilt afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Set from the fragment context fix flag; when true, getContext() keeps answering with the
   * wrapper after detach.
   */
  private boolean contextAvailable;

  private boolean injected = false;

  /**
   * Reads super.getContext() for both values, so calling this with no host stores a wrapper built
   * on a null context.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PodcastOverviewFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(
          this)).generatedComponent()).injectIntoPodcastOverviewFragment(UnsafeCasts.unsafeCast(
              this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null when there is no host and the fix is enabled. This covers the time before
    // onAttach and, with the fix on, after detach.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped too, so views inflated by this fragment resolve
    // dependencies through it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Guards the cached wrapper: a second attach is allowed only to the same activity; a different
    // one throws IllegalStateException with this message.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    // Runs after the wrapper exists; because of the injected flag, only the first onAttach
    // overload to run injects.
    inject();
  }
}
