/*
 * Holds two fixed integer ids, named string ids, for section code.
 */
package dk.velrotor.section;

public final class SectionStringIds {
    public static final int descriptionResId = 2131624265;
    public static final int titleResId = 2131624266;
}
