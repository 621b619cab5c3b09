/*
 * Calls provideVolatileResources on the module with the given Application.
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package com.velrotor.reader.base.di;

import android.app.Application;
import com.velrotor.reader.base.utils.VolatileResources;

import dagger.internal.Preconditions;

public final class CoreModule_ProvideVolatileResourcesFactory {
  private CoreModule_ProvideVolatileResourcesFactory() {}

  public static VolatileResources provideVolatileResources(CoreModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideVolatileResources(application));
  }
}
