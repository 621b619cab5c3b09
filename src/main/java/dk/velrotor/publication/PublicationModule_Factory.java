/*
 * Dagger factory that builds a new PublicationModule on every get(), asking both providers again
 * each time.
 */
package dk.velrotor.publication;

import com.velrotor.reader.base.modules.managers.OpenCatalogHelper;
import com.velrotor.reader.base.network.repository.KioskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicationModule_Factory implements Factory<PublicationModule> {
    private final Provider<KioskRepository> kioskRepositoryProvider;
    private final Provider<OpenCatalogHelper> openCatalogProvider;

    public PublicationModule_Factory(Provider<KioskRepository> kioskRepositoryProvider, Provider<OpenCatalogHelper> openCatalogProvider) {
        this.kioskRepositoryProvider = kioskRepositoryProvider;
        this.openCatalogProvider = openCatalogProvider;
    }

    @Override
    public PublicationModule get() {
        // Providers are read per call, kiosk repository first, so each module gets whatever
        // instances the providers return at that moment.
        return providePublicationModule(kioskRepositoryProvider.get(), openCatalogProvider.get());
    }


    /**
     * Usable without providers; the returned module's appResources is not set here.
     */
    public static PublicationModule providePublicationModule(KioskRepository kioskRepository, OpenCatalogHelper openCatalog) {
        return new PublicationModule(kioskRepository, openCatalog);
    }
}
