package dk.velrotor.publication;

import com.velrotor.reader.base.modules.managers.OpenCatalogHelper;
import com.velrotor.reader.base.network.repository.KioskRepository;

import injection.PublicationModuleSpec;

public final class PublicationModuleFactory implements PublicationModuleSpec {

    public static PublicationModule providePublicationModule(KioskRepository kioskRepository, OpenCatalogHelper openCatalog) {
        return new PublicationModule(kioskRepository, openCatalog);
    }
}
