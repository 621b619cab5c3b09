package dk.velrotor.youtube.tabbar;

public interface YoutubeTabbarInjector {
  void injectIntoTabbarInjectable(TabbarInjectable tabbarFragment);
}
