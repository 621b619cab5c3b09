package dk.velrotor.youtube.tabbar;

/**
 * Implemented by the component. inject() casts to this type to fill the fragment's fields.
 */
public interface TabbarInjectable_GeneratedInjector {
  void injectIntoTabbarInjectable(TabbarInjectable tabbarFragment);
}
