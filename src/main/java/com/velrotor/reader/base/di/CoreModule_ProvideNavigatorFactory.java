package com.velrotor.reader.base.di;

import android.app.Application;
import com.velrotor.reader.base.navigator.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final CoreModule module;
  private final Provider<Application> applicationProvider;

  public CoreModule_ProvideNavigatorFactory(CoreModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Navigator get() {
    return provideNavigator(module, applicationProvider.get());
  }

  public static Navigator provideNavigator(CoreModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(application));
  }
}
