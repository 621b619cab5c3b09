package dk.velrotor.demo;

public interface DemoFragmentInjector {
  /** Injects dependencies into the given fragment. */
  void injectIntoDemoFragment(DemoFragment fragment);
}
