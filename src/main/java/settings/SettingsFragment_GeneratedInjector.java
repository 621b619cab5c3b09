/*
 * Declares one method that takes the SettingsFragment to inject into.
 */
package settings;

public interface SettingsFragment_GeneratedInjector {
  void injectIntoSettingsFragment(SettingsFragment settingsFragment);
}
