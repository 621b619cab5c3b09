/*
 * Creates the app-wide core objects: resources, preferences, the database helper, the Room
 * database, storage, the Moshi builder and the navigator. Some providers build from the
 * Application argument, while provideAppPref, provideUserPreferences and provideDatabaseHelper
 * take their context from ContextHolder's shared instance. That instance must therefore hold a
 * context before those three run. provideAppResources depends on the VolatileResources made by
 * provideVolatileResources.
 */
package com.velrotor.reader.base.di;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.ContextHolder;
import com.velrotor.reader.base.database.DatabaseHelper;
import com.velrotor.reader.base.database.VelrotorDatabase;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.preferences.AudioPreferences;
import com.velrotor.reader.base.preferences.UserPreferences;
import com.velrotor.reader.base.utils.VolatileResources;
import com.velrotor.reader.base.utils.storage.Storage;

/** Singletons of the app core: resources, preferences, storage, database and navigation. */
public class CoreModule {
  /**
   * Context source for the providers that receive no Application, read from ContextHolder's shared
   * instance on each call.
   */
  private static Context context() {
    return ContextHolder.Companion.getInstance().context;
  }

  public ContextHolder provideContextHolder(Application application) {
    return new ContextHolder(application);
  }

  public VolatileResources provideVolatileResources(Application application) {
    return new VolatileResources(application);
  }

  /**
   * Wraps the VolatileResources built by provideVolatileResources, so that object must exist
   * first.
   */
  public AppResources provideAppResources(Application application, VolatileResources volatileResources) {
    return new AppResources(application, volatileResources);
  }

  public AppPrefs provideAppPref() {
    return new AppPrefs(context());
  }

  public UserPreferences provideUserPreferences() {
    return new UserPreferences(context());
  }

  public AudioPreferences provideAudioPreferences(Application application) {
    return new AudioPreferences(application);
  }

  public DatabaseHelper provideDatabaseHelper() {
    return new DatabaseHelper(context());
  }

  /**
   * Room opens the file "velrotor_database" on first access, not at build(). The builder registers
   * no migrations, so it can open only a file whose schema version matches VelrotorDatabase.
   */
  public VelrotorDatabase provideRoomDatabase(Application application) {
    return Room.databaseBuilder(application, VelrotorDatabase.class, "velrotor_database").build();
  }

  /**
   * Returns Storage's shared instance instead of creating a new one.
   */
  public Storage provideStorage() {
    return Storage.getInstance();
  }

  public Moshi.Builder provideMoshiBuilder() {
    // addLast gives the Kotlin reflection adapter the lowest priority, so adapters that callers
    // add later with add() are tried before it.
    return new Moshi.Builder().addLast(new KotlinJsonAdapterFactory());
  }

  public Navigator provideNavigator(Application application) {
    return new Navigator(application);
  }
}
