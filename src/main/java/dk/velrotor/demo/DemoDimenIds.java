package dk.velrotor.demo;

/**
 * Holds one public int constant that is bound to a fixed literal value.
 */
public final class DemoDimenIds {

  public static final int demoDimen = 2131034125;
}
