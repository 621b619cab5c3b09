// Stand-in for the unserved YouTube Android Player API: why a player could not be initialised.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
  SUCCESS,
  INTERNAL_ERROR,
  UNKNOWN_ERROR,
  SERVICE_MISSING,
  SERVICE_VERSION_UPDATE_REQUIRED,
  SERVICE_DISABLED,
  SERVICE_INVALID,
  ERROR_CONNECTING_TO_SERVICE,
  CLIENT_LIBRARY_UPDATE_REQUIRED,
  NETWORK_ERROR,
  DEVELOPER_KEY_INVALID,
  INVALID_APPLICATION_SIGNATURE;

  public boolean isUserRecoverableError() {
    switch (this) {
      case SERVICE_MISSING:
      case SERVICE_VERSION_UPDATE_REQUIRED:
      case SERVICE_DISABLED:
      case SERVICE_INVALID:
        return true;
      default:
        return false;
    }
  }

  public Dialog getErrorDialog(Activity activity, int requestCode) {
    return new AlertDialog.Builder(activity)
        .setMessage(name())
        .setPositiveButton(android.R.string.ok, null)
        .create();
  }
}
