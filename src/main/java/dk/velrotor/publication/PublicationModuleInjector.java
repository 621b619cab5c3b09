package dk.velrotor.publication;

import com.velrotor.reader.base.AppResources;

public final class PublicationModuleInjector {

    public static void injectResources(PublicationModule publicationModule, AppResources appResources) {
        publicationModule.appResources = appResources;
    }
}
