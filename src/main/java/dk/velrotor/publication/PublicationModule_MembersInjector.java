/*
 * Static setter that assigns PublicationModule's lateinit appResources field from outside the
 * class.
 */
package dk.velrotor.publication;

import com.velrotor.reader.base.AppResources;

public final class PublicationModule_MembersInjector {

    public static void injectResources(PublicationModule publicationModule, AppResources appResources) {
        publicationModule.appResources = appResources;
    }
}
