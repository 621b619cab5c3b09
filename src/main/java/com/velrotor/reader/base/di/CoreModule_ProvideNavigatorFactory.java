/*
 * Calls provideNavigator on the module with the given Application. checkNotNullFromProvides throws
 * NullPointerException if it returns null.
 */
package com.velrotor.reader.base.di;

import android.app.Application;
import com.velrotor.reader.base.navigator.Navigator;

import dagger.internal.Preconditions;

public final class CoreModule_ProvideNavigatorFactory {
  private CoreModule_ProvideNavigatorFactory() {}

  public static Navigator provideNavigator(CoreModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(application));
  }
}
