// Stand-in for the Google Mobile Ads service (not served here): why an ad did not load.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's LoadAdError, this one has no getMessage; the message shows only in toString.
 */
public final class LoadAdError {
  private final int code;
  private final String message;

  public LoadAdError(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public int getCode() {
    return code;
  }

  @Override
  public String toString() {
    return "LoadAdError{code=" + code + ", message=" + message + "}";
  }
}
