/*
 * Non-instantiable holder whose provide returns the view model's fully qualified class name as a
 * string key.
 */
package com.velrotor.reader;

public final class DynamicActivityViewModel_HiltModules {
  private DynamicActivityViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.velrotor.reader.DynamicActivityViewModel";
    }
  }
}
