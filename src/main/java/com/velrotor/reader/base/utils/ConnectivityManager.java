package com.velrotor.reader.base.utils;

import android.app.Application;

/** The app's network state helper; the graph injects it where modules are paged. */
public class ConnectivityManager {

    public ConnectivityManager(Application application) {
    }
}
