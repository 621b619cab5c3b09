package com.velrotor.reader.base.di;

import android.app.Application;

import com.velrotor.reader.base.ContextHolder;

import dagger.internal.Preconditions;

import v9.a_2;

public final class CoreModule_ProvideContextHolderFactory implements a_2<ContextHolder> {
  private final CoreModule module;

  private final a_2<Application> applicationProvider;

  public CoreModule_ProvideContextHolderFactory(CoreModule module,
      a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContextHolder get() {
    return provideContextHolder(module, applicationProvider.get());
  }

  public static ContextHolder provideContextHolder(CoreModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideContextHolder(application));
  }
}
