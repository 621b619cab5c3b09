/*
 * Calls provideMoshiBuilder on the module and throws NullPointerException through
 * checkNotNullFromProvides on a null builder.
 */
package com.velrotor.reader.base.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;

public final class CoreModule_ProvideMoshiBuilderFactory {
  private CoreModule_ProvideMoshiBuilderFactory() {}

  public static Moshi.Builder provideMoshiBuilder(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshiBuilder());
  }
}
