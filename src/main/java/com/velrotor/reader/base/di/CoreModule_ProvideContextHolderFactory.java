/*
 * Dagger factory that builds a ContextHolder by handing the current Application to
 * CoreModule.provideContextHolder.
 */
package com.velrotor.reader.base.di;

import android.app.Application;

import com.velrotor.reader.base.ContextHolder;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreModule_ProvideContextHolderFactory implements Factory<ContextHolder> {
  private final CoreModule module;

  private final Provider<Application> applicationProvider;

  public CoreModule_ProvideContextHolderFactory(CoreModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContextHolder get() {
    // Each get asks the provider for the Application and calls the module again; nothing is cached
    // here.
    return provideContextHolder(module, applicationProvider.get());
  }

  public static ContextHolder provideContextHolder(CoreModule instance, Application application) {
    // Throws if the module method returns null, since the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideContextHolder(application));
  }
}
