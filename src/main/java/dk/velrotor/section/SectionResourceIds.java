/*
 * Holds one fixed integer id, named a resource id, for section code.
 */
package dk.velrotor.section;

public final class SectionResourceIds {
    public static final int resId = 2131231178;
}
