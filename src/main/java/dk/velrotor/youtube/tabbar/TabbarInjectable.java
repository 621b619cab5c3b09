package dk.velrotor.youtube.tabbar;

public class TabbarInjectable extends YoutubeTabbarBaseFragment {
}
