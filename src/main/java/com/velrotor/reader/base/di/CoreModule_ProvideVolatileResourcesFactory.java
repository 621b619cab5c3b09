package com.velrotor.reader.base.di;

import android.app.Application;
import com.velrotor.reader.base.utils.VolatileResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideVolatileResourcesFactory implements Factory<VolatileResources> {
  private final CoreModule module;
  private final Provider<Application> applicationProvider;

  public CoreModule_ProvideVolatileResourcesFactory(CoreModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VolatileResources get() {
    return provideVolatileResources(module, applicationProvider.get());
  }

  public static VolatileResources provideVolatileResources(CoreModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideVolatileResources(application));
  }
}
