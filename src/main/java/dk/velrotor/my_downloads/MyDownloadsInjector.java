package dk.velrotor.my_downloads;

public interface MyDownloadsInjector {
  /** Injects dependencies into the given fragment. */
  void injectIntoMyDownloadsFragment(MyDownloadsFragment fragment);
}
