package dk.velrotor.demo;

public interface DemoFragmentInjector {
  /** Injects dependencies into the given fragment. */
  void injectDemoFragment(DemoFragment fragment);
}
