/*
 * Holds two fixed integer ids, named string ids, for search code.
 */
package dk.velrotor.search;

public final class SearchStringIds {
    public static final int hintResId = 2131624262;
    public static final int labelResId = 2131624263;
}
