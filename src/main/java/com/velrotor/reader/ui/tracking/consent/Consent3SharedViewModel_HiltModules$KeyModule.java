package com.velrotor.reader.ui.tracking.consent;

public final class Consent3SharedViewModel_HiltModules$KeyModule {
  private Consent3SharedViewModel_HiltModules$KeyModule() {
  }

  public static String provide() {
    return "com.velrotor.reader.ui.tracking.consent.Consent3SharedViewModel";
  }
}
