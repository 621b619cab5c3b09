package com.velrotor.reader.base.modules;

import dagger.internal.Preconditions;

import v9.a_2;

public final class VLModuleContainerViewModel_HiltModules_KeyModule_ProvideFactory implements a_2<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(VLModuleContainerViewModel_HiltModules$KeyModule.getKey());
  }
}
