package dk.velrotor.demo;

/**
 * Hilt_DemoFragment casts its component to this type to inject the fragment.
 */
public interface DemoFragment_GeneratedInjector {
  /** Injects dependencies into the given fragment. */
  void injectIntoDemoFragment(DemoFragment fragment);
}
