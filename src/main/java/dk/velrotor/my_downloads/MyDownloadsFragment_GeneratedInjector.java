package dk.velrotor.my_downloads;

/**
 * inject() casts generatedComponent() to this type, so the component must implement it.
 */
public interface MyDownloadsFragment_GeneratedInjector {
  /** Injects dependencies into the given fragment. */
  void injectIntoMyDownloadsFragment(MyDownloadsFragment fragment);
}
