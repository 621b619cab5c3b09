/*
 * Fragment for the news modules tab that routes search queries to its SearchModule. openSearch
 * passes a query on at once when such a module is already present; otherwise it parks the query,
 * and addModule hands it to the first SearchModule added later and then clears it.
 */
package dk.velrotor.news_modules;

import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration;
import com.velrotor.reader.base.modules.VLModule;

import dk.velrotor.search.SearchModule;

/** The module container of the news modules tab. */
public class ModuleContainer extends Hilt_ModuleContainer {

    /**
     * Holds at most one query: a newer openSearch call made before any SearchModule arrives
     * replaces the older one.
     */
    private String pendingSearch;

    public static ModuleContainer newInstance(TabbarItemConfiguration tabbarItemConfiguration) {
        ModuleContainer container = new ModuleContainer();
        container.setTabbarItemConfiguration(tabbarItemConfiguration);
        return container;
    }

    /** Hands a search query to the container's search module (once it is there). */
    public void openSearch(String query) {
        for (Object module : getModules()) {
            // Only the first SearchModule in module order receives the query.
            if (module instanceof SearchModule) {
                ((SearchModule) module).searchFor(query);
                return;
            }
        }
        pendingSearch = query;
    }

    @Override
    public void addModule(VLModule module) {
        super.addModule(module);
        if (pendingSearch != null && module instanceof SearchModule) {
            ((SearchModule) module).searchFor(pendingSearch);
            pendingSearch = null;
        }
    }
}
