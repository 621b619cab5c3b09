/*
 * Holds two fixed integer ids, named style ids, for publication code.
 */
package dk.velrotor.publication;

public final class PublicationStyleIds {
    public static final int dialogThemeResId = 2132082992;
    public static final int themeResId = 2132083057;
}
