package dk.velrotor.demo;

/**
 * Groups two public int constants, each a fixed literal, for lookup by name.
 */
public final class DemoStringIds {

  public static final int demoLabelString = 2131624068;

  public static final int demoHintString = 2131624070;
}
