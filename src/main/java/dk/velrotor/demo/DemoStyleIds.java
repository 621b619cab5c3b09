package dk.velrotor.demo;

/**
 * Keeps two public int constants, each set to its own fixed literal value.
 */
public final class DemoStyleIds {

  public static final int demoTextStyle = 2132017415;

  public static final int demoButtonStyle = 2132017423;
}
