package com.velrotor.reader.base;

import android.content.Context;
import android.os.Bundle;

import com.velrotor.reader.LocaleManager;
import com.velrotor.reader.base.audio.AudioPlayerHelper;
import com.velrotor.reader.base.audio.AudioRepository;
import com.velrotor.reader.base.audio.utils.AudioPlayerManager;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.model.ProvisionalKt;
import com.velrotor.reader.base.modules.managers.OpenCatalogHelper;
import com.velrotor.reader.base.navigator.Navigator;
import com.velrotor.reader.base.network.repository.KioskRepository;
import com.velrotor.reader.base.preferences.AppPrefs;
import com.velrotor.reader.base.preferences.UserPreferences;
import com.velrotor.reader.base.tracking.PublicationTrackingSource;
import com.velrotor.reader.mvvm.core.DialogHelper;

import java.util.List;
import java.util.Map;

import dagger.hilt.EntryPoint;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Inject;

/**
 * Base of the app's activities: the injected services, the localised context, and opening
 * publications and screens from deep links.
 */
public abstract class BaseKtActivity extends Hilt_BaseKtActivity {

    @Inject
    public OpenCatalogHelper openCatalogHelper;

    @Inject
    public AppResources appResources;

    @Inject
    public AppPrefs appPrefs;

    @Inject
    public AudioPlayerHelper audioPlayerHelper;

    @Inject
    public AudioRepository audioRepository;

    @Inject
    public AuthenticateManager authenticateManager;

    @Inject
    public KioskRepository kioskRepository;

    @Inject
    public Navigator navigator;

    @Inject
    public UserPreferences userPreferences;

    /**
     * Not injected; setupActivity creates it, so it is null before onCreate.
     */
    public DialogHelper dialogHelper;

    /** What the app's component gives every screen outside of its injected fields. */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface BaseKtActivityEntryPoint {
        AudioPlayerManager audioPlayerManager();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapped before super so the activity's resources use the app's locale.
        super.attachBaseContext(LocaleManager.Companion.wrapContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; subclasses may override setupActivity.
        setupActivity();
    }

    public AppResources getAppResources() {
        return appResources;
    }

    /** The sign-in side the screen validates its content with. */
    public AuthenticateManager getAuthenticateManager() {
        return authenticateManager;
    }

    public AudioPlayerManager getAudioPlayerManager() {
        // Looked up through the entry point on every call rather than kept in a field.
        return EntryPointAccessors.fromApplication(this, BaseKtActivityEntryPoint.class).audioPlayerManager();
    }

    /** Brings the parts of the screen that follow the app's state (its options menu) up to date. */
    public void refreshState() {
        invalidateOptionsMenu();
    }

    /** Prepares what every screen shares: its dialog helper. */
    public void setupActivity() {
        // Keeps the first helper if setupActivity is called again.
        if (dialogHelper == null) {
            dialogHelper = new DialogHelper(this);
        }
    }

    /**
     * Opens the issue a deep link names: the one with the catalog id, else the one published on the
     * date, else the newest. Returns false when there is none to open.
     */
    public boolean openDeepLinkTarget(List<ProvisionalKt.ProvisionalItem> provisionalItems, String date, int catalog,
                                      String article, int pageNumber, PublicationTrackingSource source) {
        ProvisionalKt.ProvisionalItem target = findDeepLinkTarget(provisionalItems, date, catalog);
        if (target == null) {
            return false;
        }
        // The open runs in a coroutine, so true returns before the issue has opened.
        BaseKtActivityCatalogsKt.launchOpenCatalog(this, source, target, pageNumber, article);
        return true;
    }

    static ProvisionalKt.ProvisionalItem findDeepLinkTarget(List<ProvisionalKt.ProvisionalItem> provisionalItems,
                                                           String date, int catalog) {
        // An empty list gives null, whatever the date or catalog.
        if (provisionalItems.isEmpty()) {
            return null;
        }
        for (ProvisionalKt.ProvisionalItem item : provisionalItems) {
            // -1 means no catalog was asked for.
            if (catalog != -1 && item.getCatalog() == catalog) {
                return item;
            }
        }
        // A catalog that was asked for but is absent gives null, with no fallback to date or first
        // item.
        if (catalog != -1) {
            return null;
        }
        for (ProvisionalKt.ProvisionalItem item : provisionalItems) {
            // A null date matches nothing; dates are compared as exact strings.
            if (date != null && date.equals(item.getPublicationDate())) {
                return item;
            }
        }
        // Neither given nor matched: the first item of the list.
        return provisionalItems.get(0);
    }

    /** Opens a screen of the tab bar host (e.g. "kiosk", "podcasts") with its parameters; the tab bar host shows it. */
    public void openScreen(String screen, Map<String, String> params) {
    }

    /** Opens the module container the "kioskcontainer" parameter names. */
    public void openKioskContainer(Map<String, String> params) {
        String container = params.get("kioskcontainer");
        // Without the parameter nothing opens; its value is the screen name, and all parameters
        // pass on.
        if (container != null) {
            openScreen(container, params);
        }
    }
}
