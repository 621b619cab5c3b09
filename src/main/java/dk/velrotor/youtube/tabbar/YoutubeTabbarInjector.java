package dk.velrotor.youtube.tabbar;

public interface YoutubeTabbarInjector {
  void inject(TabbarInjectable tabbarFragment);
}
