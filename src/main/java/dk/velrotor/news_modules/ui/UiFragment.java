package dk.velrotor.news_modules.ui;

/**
 * Adds no members; everything comes from Hilt_UiFragment.
 */
public class UiFragment extends Hilt_UiFragment {
}
