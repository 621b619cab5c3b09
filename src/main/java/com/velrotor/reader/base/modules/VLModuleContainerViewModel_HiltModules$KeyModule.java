package com.velrotor.reader.base.modules;

public final class VLModuleContainerViewModel_HiltModules$KeyModule {
  private VLModuleContainerViewModel_HiltModules$KeyModule() {
  }

  public static String getKey() {
    return "com.velrotor.reader.base.modules.VLModuleContainerViewModel";
  }
}
