package de.callafen.areader;

import com.velrotor.reader.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** The manifest's application: builds the dependency graph and injects the app before it starts. */
public class ApplicationWrapper extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier runs when the component is first requested, not when this field is set.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder().appModule(new ApplicationContextModule(ApplicationWrapper.this)).build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injecting before super.onCreate means the base application's onCreate already sees the
    // injected fields.
    inject();
    super.onCreate();
  }

  protected void inject() {
    // The flag keeps a second call from injecting again.
    if (!injected) {
      injected = true;
      // The component's ContextHolder sets ContextHolder.instance as it is created, before the other singletons.
      ((AppComponent) generatedComponent()).injectApplication(this);
    }
  }
}
