/*
 * Builds a row of text tabs from the tab items in AppConfig and swaps the chosen tab's fragment
 * into the container. onCreate reads the items, restores the selected index and draws the bar; on
 * a fresh start it then shows tab 0 and handles the launch intent, and onNewIntent handles later
 * intents the same way. handleIntent checks for a search query first and a tab index extra second,
 * and parses a deep link only when neither is present. showTab is the one place that replaces the
 * fragment and moves the highlight.
 */
package dk.velrotor.news_modules;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration;
import com.velrotor.reader.base.modules.ModulesConfiguration;
import com.velrotor.reader.base.modules.TabbarItem;
import com.velrotor.reader.base.modules.factory.TabBarItemFactory;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.network.repository.KioskRepository;
import com.velrotor.reader.base.parsers.DeepLinkParserKt;
import com.velrotor.reader.base.utils.AppConfig;
import com.velrotor.reader.base.utils.Logging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The launcher: hosts the tab bar of the app's bundled configuration and shows the selected tab
 * (the module container of the news modules); hands incoming deep links to the deep link parser.
 */
public class UniverseActivity extends Hilt_UniverseActivity {

    @Inject
    public KioskRepository repository;

    @Inject
    public Navigator navigator;

    @Inject
    public TabBarItemFactory tabBarItemFactory;

    /**
     * Filled once in onCreate. Its indices are the tab positions shared by showTab, openScreen and
     * the tab bar's child views.
     */
    private final List<TabbarItemConfiguration> tabbarItems = new ArrayList<>();
    /**
     * -1 means no tab has been shown yet; the value survives recreation, so buildTabbar can
     * highlight the right tab without any fragment transaction.
     */
    private int selectedTab = -1;
    private static final String STATE_SELECTED_TAB = "selected_tab";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_universe);
        // Read before the index is restored and the bar is drawn, so buildTabbar and showTab index
        // the same list.
        tabbarItems.addAll(readTabbarItems());
        if (savedInstanceState != null) {
            // On recreation the fragment manager restores the shown fragment itself, so only the
            // index is read back and showTab is not called.
            selectedTab = savedInstanceState.getInt(STATE_SELECTED_TAB, -1);
        }
        buildTabbar();
        // On a fresh start, tab 0 is shown before the intent is handled, so a search query in the
        // launch intent finds a ModuleContainer in the container if tab 0 yields one.
        if (savedInstanceState == null && !tabbarItems.isEmpty()) {
            showTab(0, Collections.<String, String>emptyMap());
        }
        if (savedInstanceState == null) {
            // Skipped on recreation so that the same launch intent, deep links included, is not
            // handled a second time.
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves -1 when no tab has been shown.
        outState.putInt(STATE_SELECTED_TAB, selectedTab);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls return it rather than the launch
        // intent.
        setIntent(intent);
        handleIntent(intent);
    }

    /** Shows the tab bar item of that type, with the parameters of the deep link. */
    @Override
    public void openScreen(String screen, Map<String, String> params) {
        for (int i = 0; i < tabbarItems.size(); i++) {
            // The first tab whose type equals screen wins; an unknown screen leaves the current
            // tab as it is, and a null screen throws NullPointerException.
            if (screen.equals(tabbarItems.get(i).getType())) {
                showTab(i, params);
                return;
            }
        }
    }

    private void handleIntent(Intent intent) {
        String searchQuery = intent.getStringExtra(Navigator.EXTRA_SEARCH_QUERY);
        if (searchQuery != null) {
            // The extra is removed, so handling this same intent again does not repeat the search.
            intent.removeExtra(Navigator.EXTRA_SEARCH_QUERY);
            Fragment shown = getSupportFragmentManager().findFragmentById(R.id.universe_fragment_container);
            // Only a ModuleContainer currently shown in the container receives the query, and the
            // query is dropped otherwise; ModuleContainer itself holds it until a SearchModule is
            // added.
            if (shown instanceof ModuleContainer) {
                ((ModuleContainer) shown).openSearch(searchQuery);
            }
            return;
        }
        if (intent.hasExtra(Navigator.EXTRA_VIEW)) {
            int view = intent.getIntExtra(Navigator.EXTRA_VIEW, 0);
            intent.removeExtra(Navigator.EXTRA_VIEW);
            // For example, view 2 with three tabs shows the third tab, while -1 or 3 is ignored;
            // either way the extra has been removed and deep-link parsing is skipped.
            if (view >= 0 && view < tabbarItems.size()) {
                showTab(view, Collections.<String, String>emptyMap());
            }
            return;
        }
        // Reached only when neither extra is present. appResources and userPreferences are not
        // declared in this class and come from a superclass.
        DeepLinkParserKt.handleDeepLinking(intent, this, appResources, repository, navigator, userPreferences);
    }

    private List<TabbarItemConfiguration> readTabbarItems() {
        // Turns the whole AppConfig into a string and lets ModulesConfiguration extract the tab
        // items from it.
        return new ModulesConfiguration(AppConfig.getConfig().toString()).tabbarItems();
    }

    private void buildTabbar() {
        LinearLayout tabbar = findViewById(R.id.universe_tabbar);
        // Old children are cleared so that a child's index always equals its tab's index.
        tabbar.removeAllViews();
        for (int i = 0; i < tabbarItems.size(); i++) {
            // Copied into a final local because the anonymous listener cannot capture the changing
            // loop variable.
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(tabbarItems.get(i).getTitle());
            tab.setGravity(android.view.Gravity.CENTER);
            // Converts 12 dp to pixels: at density 2.0 this gives 24 px, and because the cast
            // truncates, density 1.33 gives 15 px.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, padding, padding, padding);
            tab.setSelected(i == selectedTab);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index, Collections.<String, String>emptyMap());
                }
            });
            // A width of 0 with weight 1 splits the bar evenly, so with three tabs each tab takes
            // a third of the width.
            tabbar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void showTab(int index, Map<String, String> params) {
        // There is no bounds check: handleIntent and openScreen check their index first, and
        // onCreate passes 0 only when the list is not empty; an index out of range throws
        // IndexOutOfBoundsException.
        TabbarItemConfiguration configuration = tabbarItems.get(index);
        TabbarItem item = tabBarItemFactory.getTabbarItem(configuration.getType());
        // A type whose item is not a TabbarItem.ModuleContainer, or is null, is ignored: the
        // fragment is not replaced and the selection does not change.
        if (item instanceof TabbarItem.ModuleContainer) {
            Fragment fragment = ((TabbarItem.ModuleContainer) item).handleUniverseClick(configuration, params);
            // commitNow applies the replacement at once, so findFragmentById in handleIntent sees
            // the new fragment as soon as showTab returns.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.universe_fragment_container, fragment)
                    .commitNow();
            // selectedTab changes only after the fragment has been replaced, and then every tab
            // view's selected state is reset to match it.
            selectedTab = index;
            LinearLayout tabbar = findViewById(R.id.universe_tabbar);
            for (int i = 0; i < tabbar.getChildCount(); i++) {
                tabbar.getChildAt(i).setSelected(i == selectedTab);
            }
        }
    }
}
