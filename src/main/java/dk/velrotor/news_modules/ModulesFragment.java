/*
 * Fragment holding three public injected collaborators, written by
 * ModulesFragment_MembersInjector's setters; as plain fields they stay null until set.
 */
package dk.velrotor.news_modules;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.modules.factory.TabBarItemFactory;

import javax.inject.Inject;

public class ModulesFragment extends Hilt_ModulesFragment {

    @Inject
    public AppResources resources;

    @Inject
    public AuthenticateManager authenticateManager;

    @Inject
    public TabBarItemFactory tabBarItemFactory;
}
