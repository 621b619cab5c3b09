/*
 * Exposes one public static final int constant bound to a fixed literal value.
 */
package dk.velrotor.mobile_edition;

public final class MobileEditionLayoutIds {

  public static final int editionLayout = 2131166144;
}
