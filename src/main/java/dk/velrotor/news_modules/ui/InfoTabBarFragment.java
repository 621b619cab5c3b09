package dk.velrotor.news_modules.ui;

public class InfoTabBarFragment extends HiltInfoTabBarFragment {
}
