/*
 * Calls provideAppResources on the module with the Application and an already built
 * VolatileResources. checkNotNullFromProvides rejects a null result with a NullPointerException.
 */
package com.velrotor.reader.base.di;

import android.app.Application;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.utils.VolatileResources;

import dagger.internal.Preconditions;

public final class CoreModule_ProvideAppResourcesFactory {
  private CoreModule_ProvideAppResourcesFactory() {}

  public static AppResources provideAppResources(CoreModule instance, Application application, VolatileResources volatileResources) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppResources(application, volatileResources));
  }
}
