package dk.velrotor.dfp;

public final class DfpLayoutIds {

  public static final int dfpAdLayout = 2131624086;
}
