package dk.velrotor.demo;

/**
 * Exposes one public static final int constant set to a fixed literal.
 */
public final class DemoDrawableIds {

  public static final int demoDrawable = 2131230871;
}
