package com.velrotor.reader.login;

public final class StandardLoginFragmentViewModel_HiltModules$KeyModule {
  private StandardLoginFragmentViewModel_HiltModules$KeyModule() {
  }

  public static String provide() {
    return "com.velrotor.reader.login.StandardLoginFragmentViewModel";
  }
}
