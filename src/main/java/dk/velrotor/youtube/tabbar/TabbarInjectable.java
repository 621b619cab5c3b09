package dk.velrotor.youtube.tabbar;

/**
 * Concrete tab bar fragment. All injection happens in its base class on attach.
 */
public class TabbarInjectable extends Hilt_TabbarInjectable {
}
