package dk.velrotor.dfp;

public final class DfpDrawableIds {

  public static final int dfpAdDrawable = 2131231042;
}
