/*
 * Base that LiveFeedContentFragment extends to add Hilt injection on top of BaseFragment. Each
 * onAttach overload wraps the host context once and calls inject. inject takes the component from
 * this object and fills the fragment through LiveFeedContentFragment_GeneratedInjector. getContext
 * and the inflater expose the wrapped context.
 */
package dk.velrotor.live_feed.tabbaritem;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velrotor.reader.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_LiveFeedContentFragment extends BaseFragment {
  private ContextWrapper contextWrapper;
  private boolean contextReady;
  private boolean injected = false;

  private void initContext() {
    // Wraps only the first context seen.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects this fragment's dependencies on the first call only.
  @Override
  protected void inject() {
    // This class does not declare GeneratedComponentManager itself, so the object must implement
    // it, or the cast below throws.
    if (!injected) {
      injected = true;
      ((LiveFeedContentFragment_GeneratedInjector) (((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())).injectIntoLiveFeedContentFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null before any attach. After a detach, null only while contextReady is false.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContext();
    return contextWrapper;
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
    // Views inflated here receive a context wrapped for this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initContext, so the check compares against the wrapper from an earlier attach,
    // not a fresh one.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
