/*
 * On each broadcast it looks up the newest issue of the default titles on a background thread. It
 * hands that issue and the app's AuthenticateManager to AutoDownloadWorker through static setters,
 * then enqueues one run of the worker. goAsync keeps the broadcast open while the thread works,
 * and the finally block closes it whatever happens.
 */
package com.velrotor.reader.base.network;

import android.content.Context;
import android.content.Intent;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.velrotor.reader.Application;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.model.ProvisionalKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** On its broadcast, hands AutoDownloadWorker the newest issue and the AuthenticateManager, and enqueues it. */
public class AutoDownloadReceiver extends Hilt_AutoDownloadReceiver {
    private static final String TAG = "AutoDownloadReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Context appContext = context.getApplicationContext();
        // The application context must be the app's Application class, or this cast throws.
        AuthenticateManager authManager = ((Application) appContext).authenticateManager;
        PendingResult pendingResult = goAsync();
        // runBlocking waits on the network lookup, so it runs here and not on the main thread that
        // onReceive is called on.
        new Thread(() -> {
            try {
                ProvisionalKt.ProvisionalItem newest = null;
                try {
                    newest = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (scope, continuation) -> authManager.getKioskRepository().getNewestIssue(continuation));
                } catch (InterruptedException e) {
                    // Catching the exception clears the interrupt flag, so it is set again; newest
                    // then stays null.
                    Thread.currentThread().interrupt();
                }
                // Both values are set before the request is enqueued, since the request itself
                // carries no input data.
                AutoDownloadWorker.Companion.setAuthManager(authManager);
                AutoDownloadWorker.Companion.setProvisionalItem(newest);
                WorkManager.getInstance(appContext).enqueue(new OneTimeWorkRequest.Builder(AutoDownloadWorker.class).build());
            } finally {
                pendingResult.finish();
            }
        }, TAG).start();
    }
}
