package dk.velrotor.live_feed.tabbaritem;

import a9.c_2;
import a9.d_2;
import a9.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.velrotor.reader.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class LiveFeedBaseFragment extends BaseFragment {
  private ContextWrapper contextWrapper;
  private boolean contextReady;
  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = u8.a_2.a(super.getContext());
    }
  }

  // Injects this fragment's dependencies on the first call only.
  @Override
  protected void injectOnce() {
    if (!injected) {
      injected = true;
      ((LiveFeedFragmentInjector) (((c_2) e_2.a(this)).c())).injectLiveFeedFragment((LiveFeedFragment) e_2.a(this));
    }
  }

  @Override
  public Context getContext() {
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
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    d_2.d(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectOnce();
  }
}
