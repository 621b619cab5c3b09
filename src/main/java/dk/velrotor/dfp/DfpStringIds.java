package dk.velrotor.dfp;

public final class DfpStringIds {

  public static final int dfpAdLabel = 2132017386;

  public static final int dfpAdMessage = 2132017431;

  public static final int dfpAdTitle = 2132017570;
}
