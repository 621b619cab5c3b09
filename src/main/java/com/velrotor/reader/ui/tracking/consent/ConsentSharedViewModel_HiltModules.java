package com.velrotor.reader.ui.tracking.consent;

public final class ConsentSharedViewModel_HiltModules {
  private ConsentSharedViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's full class name, so it must follow any rename.
     */
    public static String provide() {
      return "com.velrotor.reader.ui.tracking.consent.ConsentSharedViewModel";
    }
  }
}
