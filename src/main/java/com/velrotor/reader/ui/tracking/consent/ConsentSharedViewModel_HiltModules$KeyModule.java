package com.velrotor.reader.ui.tracking.consent;

public final class ConsentSharedViewModel_HiltModules$KeyModule {
  private ConsentSharedViewModel_HiltModules$KeyModule() {
  }

  public static String provide() {
    return "com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel";
  }
}
