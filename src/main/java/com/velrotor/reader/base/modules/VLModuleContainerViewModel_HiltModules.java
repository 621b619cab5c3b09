/*
 * Holds a string key for VLModuleContainerViewModel: KeyModule.provide returns that class's fully
 * qualified name, and neither class can be instantiated.
 */
package com.velrotor.reader.base.modules;

public final class VLModuleContainerViewModel_HiltModules {
  private VLModuleContainerViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.velrotor.reader.base.modules.VLModuleContainerViewModel";
    }
  }
}
