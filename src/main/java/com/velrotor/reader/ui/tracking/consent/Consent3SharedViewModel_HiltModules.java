package com.velrotor.reader.ui.tracking.consent;

public final class Consent3SharedViewModel_HiltModules {
  private Consent3SharedViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's full class name, so it must follow any rename.
     */
    public static String provide() {
      return "com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel";
    }
  }
}
