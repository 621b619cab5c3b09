/*
 * Calls provideRoomDatabase on the module. Each call builds a new Room instance over the same
 * database file, and a null result throws NullPointerException.
 */
package com.velrotor.reader.base.di;

import android.app.Application;
import com.velrotor.reader.base.database.VelrotorDatabase;

import dagger.internal.Preconditions;

public final class CoreModule_ProvideRoomDatabaseFactory {
  private CoreModule_ProvideRoomDatabaseFactory() {}

  public static VelrotorDatabase provideRoomDatabase(CoreModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoomDatabase(application));
  }
}
