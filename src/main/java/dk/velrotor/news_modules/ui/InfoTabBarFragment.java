package dk.velrotor.news_modules.ui;

/**
 * Adds no members; everything comes from Hilt_InfoTabBarFragment.
 */
public class InfoTabBarFragment extends Hilt_InfoTabBarFragment {
}
