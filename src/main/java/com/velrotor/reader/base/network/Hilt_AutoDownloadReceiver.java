/*
 * Base BroadcastReceiver that fills its AutoDownloadReceiver subclass's injected members on the
 * first onReceive. It takes the component from the context it is given and casts it to the
 * injector interface. A double-checked flag under a lock makes injection happen once even if
 * broadcasts arrive on several threads.
 */
package com.velrotor.reader.base.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AutoDownloadReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object componentManagerLock = new Object();
    private final boolean injectable;

    Hilt_AutoDownloadReceiver() {
        injectable = false;
    }

    protected void inject(Context context) {
        if (!injected) {
            synchronized (componentManagerLock) {
                if (!injected) {
                    AutoDownloadReceiver_GeneratedInjector injector =
                            (AutoDownloadReceiver_GeneratedInjector)
                                    BroadcastReceiverComponentManager.generatedComponent(context);
                    // Unsafe cast as the injector guarantees this cast will succeed
                    AutoDownloadReceiver broadcastReceiver =
                            UnsafeCasts.unsafeCast(this);
                    injector.injectIntoAutoDownloadReceiver(broadcastReceiver);
                    // Set only after injection returns, so if injection throws the next onReceive
                    // tries again.
                    injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
