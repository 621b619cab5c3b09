/*
 * Calls provideStorage on the module, which returns Storage's shared instance, or throws
 * NullPointerException if that instance is null.
 */
package com.velrotor.reader.base.di;

import com.velrotor.reader.base.utils.storage.Storage;

import dagger.internal.Preconditions;

public final class CoreModule_ProvideStorageFactory {
  private CoreModule_ProvideStorageFactory() {}

  public static Storage provideStorage(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorage());
  }
}
