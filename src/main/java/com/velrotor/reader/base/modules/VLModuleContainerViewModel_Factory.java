package com.velrotor.reader.base.modules;

import com.velrotor.reader.base.modules.factory.VLModuleFactory;

import v9.a_2;

public final class VLModuleContainerViewModel_Factory implements a_2<VLModuleContainerViewModel> {
  private final a_2<VLModuleFactory> moduleFactoryProvider;

  public VLModuleContainerViewModel_Factory(
      a_2<VLModuleFactory> moduleFactoryProvider) {
    this.moduleFactoryProvider = moduleFactoryProvider;
  }

  @Override
  public VLModuleContainerViewModel get() {
    return newInstance(moduleFactoryProvider.get());
  }

  public static VLModuleContainerViewModel newInstance(VLModuleFactory moduleFactory) {
    return new VLModuleContainerViewModel(moduleFactory);
  }
}
