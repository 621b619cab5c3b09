package com.velrotor.reader.login;

public final class StandardLoginFragmentViewModel_HiltModules {
  private StandardLoginFragmentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.velrotor.reader.login.StandardLoginFragmentViewModel";
    }
  }
}
