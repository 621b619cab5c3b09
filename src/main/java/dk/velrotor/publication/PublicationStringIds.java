/*
 * Holds three fixed integer ids, named string resource ids, for publication code.
 */
package dk.velrotor.publication;

public final class PublicationStringIds {
    public static final int actionResId = 2131624248;
    public static final int messageResId = 2131624249;
    public static final int titleResId = 2131624250;
}
