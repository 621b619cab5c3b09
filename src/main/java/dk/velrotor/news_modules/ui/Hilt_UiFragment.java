/*
 * Base for UiFragment that keeps its own component manager. componentManager creates the manager
 * lazily under a lock, generatedComponent reads the component through it, and inject casts that
 * component to UiFragment_GeneratedInjector to fill the fields once. On attach, the host context
 * is wrapped first and injection follows. getContext and onGetLayoutInflater expose wrappers tied
 * to the same component, and getDefaultViewModelProviderFactory routes ViewModels through Hilt's
 * fragment factory with the superclass factory as its delegate.
 */
package dk.velrotor.news_modules.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_UiFragment extends Fragment implements GeneratedComponentManager {
  // Cached ComponentManager for retrieving the Component.
  private volatile FragmentComponentManager componentManagerInstance;

  /**
   * Built once, on the first attach or on a getContext call that has a host context, and never
   * replaced after that.
   */
  private ContextWrapper componentContext;

  /**
   * False until the first wrap. When true, getContext still returns the wrapper after
   * super.getContext() has become null.
   */
  private boolean contextInjected;

  // Lock for componentManager.
  private final Object componentLock = new Object();

  // Whether Fragment's injection is injected yet.
  private boolean injected = false;

  /**
   * The constructor is package-private, so subclasses must live in this package.
   */
  Hilt_UiFragment() {}

  /**
   * Initializes the context if it has not already been initialized.
   */
  private void initializeContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the generated ComponentManager.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read avoids the lock once the manager exists, and the
    // second check stops two threads from each creating one.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  /**
   * Create a new object of the generated ComponentManager. Override this method if customization of ComponentManager is needed by subclass.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Lazily injects the generated component the first time this is called.
   */
  protected void inject() {
    if (!injected) {
      // Marked before injecting, so repeated attaches do not inject again and a failed injection
      // is not retried.
      injected = true;
      ((UiFragment_GeneratedInjector) generatedComponent()).injectIntoUiFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // Goes through componentManager, so the first call here also creates the manager.
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context before the first attach and the flag still false, null is returned
    // instead of a wrapper built around null.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
    // Views inflated through this clone see a context wrapper tied to the fragment and can reach
    // its component.
    return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedActivity = componentContext;
    // Reattaching to a different activity throws IllegalStateException; the first attach, which
    // has no wrapper yet, always passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeContext();
    inject();
  }
}
