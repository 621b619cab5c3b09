/*
 * Provider that builds VLModuleContainerViewModel from a VLModuleFactory obtained through another
 * provider.
 */
package com.velrotor.reader.base.modules;

import com.velrotor.reader.base.modules.factory.VLModuleFactory;

import javax.inject.Provider;

public final class VLModuleContainerViewModel_Factory implements Provider<VLModuleContainerViewModel> {
  private final Provider<VLModuleFactory> moduleFactoryProvider;

  public VLModuleContainerViewModel_Factory(
      Provider<VLModuleFactory> moduleFactoryProvider) {
    this.moduleFactoryProvider = moduleFactoryProvider;
  }

  @Override
  public VLModuleContainerViewModel get() {
    // Every get makes a new view model, fetching the factory from its provider at that moment;
    // newInstance allows building one with a factory already in hand.
    return newInstance(moduleFactoryProvider.get());
  }

  public static VLModuleContainerViewModel newInstance(VLModuleFactory moduleFactory) {
    return new VLModuleContainerViewModel(moduleFactory);
  }
}
