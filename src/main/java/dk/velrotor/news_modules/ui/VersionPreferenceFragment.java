package dk.velrotor.news_modules.ui;

/**
 * Adds no members; context wrapping and one-time injection come from
 * Hilt_VersionPreferenceFragment.
 */
public class VersionPreferenceFragment extends Hilt_VersionPreferenceFragment {
}
