/*
 * Holds one fixed integer id, named a resource id, for publication code.
 */
package dk.velrotor.publication;

public final class PublicationResourceIds {
    public static final int resId = 2131231178;
}
