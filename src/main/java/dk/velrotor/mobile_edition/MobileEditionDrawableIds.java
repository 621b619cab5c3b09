/*
 * Holds two public int constants that are each set to a fixed literal.
 */
package dk.velrotor.mobile_edition;

public final class MobileEditionDrawableIds {

  public static final int editionIconDrawable = 2131230871;

  public static final int editionBannerDrawable = 2131231179;
}
