package dk.velrotor.news_modules;

import androidx.fragment.app.Fragment;

import com.velrotor.reader.base.model.json.configuration.TabbarItemConfiguration;
import com.velrotor.reader.base.modules.TabbarItem;

import java.util.Map;

/** The news modules tab bar item: shows the module container with the configured modules. */
public class NewsModulesModule extends TabbarItem.ModuleContainer {

    /**
     * The deep link map is not used; the container is built from the tab configuration alone.
     */
    @Override
    public Fragment handleUniverseClick(TabbarItemConfiguration tabbarItemConfiguration, Map<String, String> deeplinkMap) {
        return dk.velrotor.news_modules.ModuleContainer.newInstance(tabbarItemConfiguration);
    }
}
