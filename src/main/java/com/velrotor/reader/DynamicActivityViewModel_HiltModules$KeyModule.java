package com.velrotor.reader;

public final class DynamicActivityViewModel_HiltModules$KeyModule {
  private DynamicActivityViewModel_HiltModules$KeyModule() {}

  public static String viewModelKey() {
    return "com.velrotor.reader.DynamicActivityViewModel";
  }
}
