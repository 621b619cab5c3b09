/*
 * Groups three public int constants, each fixed to its own literal value, in one final class.
 */
package dk.velrotor.mobile_edition;

public final class MobileEditionDimenIds {

  public static final int editionPaddingDimen = 2131034193;

  public static final int editionMarginDimen = 2131034205;

  public static final int editionSpacingDimen = 2131034252;
}
