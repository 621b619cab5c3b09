package dk.velrotor.news_modules.ui;

import androidx.fragment.app.Fragment;

/**
 * Bare Fragment subclass with no members and no injecting base.
 */
public class NewsModulesFragment extends Fragment {
}
