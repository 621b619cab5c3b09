/*
 * A service whose class holds the single-thread executor that DownloadManager's download methods
 * pass to startDownload, so downloads queue across DownloadManager instances. Hilt's base fills in
 * the AuthenticateManager, and onBind returns null, so clients cannot bind.
 */
package com.velrotor.reader.base.network;

import android.content.Intent;
import android.os.IBinder;

import com.velrotor.reader.base.authenticate.AuthenticateManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class DownloadService extends Hilt_DownloadService {

    /** Runs the issue downloads, one after another. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Inject
    public AuthenticateManager authenticateManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
