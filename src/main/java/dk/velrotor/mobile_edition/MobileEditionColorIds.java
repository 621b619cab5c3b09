/*
 * Groups two public int constants, each fixed to a literal value, in one class.
 */
package dk.velrotor.mobile_edition;

public final class MobileEditionColorIds {

  public static final int editionAccentColor = 2131100746;

  public static final int editionTextColor = 2131100755;
}
