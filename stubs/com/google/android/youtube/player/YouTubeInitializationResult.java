// Stand-in for the unserved YouTube Android Player API: why a player could not be initialised.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
  SERVICE_MISSING,
  DEVELOPER_KEY_INVALID;

  public boolean isUserRecoverableError() {
    switch (this) {
      case SERVICE_MISSING:
        return true;
      default:
        return false;
    }
  }

  /**
   * The requestCode is ignored; the dialog only shows the value's name and an OK button.
   */
  public Dialog getErrorDialog(Activity activity, int requestCode) {
    return new AlertDialog.Builder(activity)
        .setMessage(name())
        .setPositiveButton(android.R.string.ok, null)
        .create();
  }
}
