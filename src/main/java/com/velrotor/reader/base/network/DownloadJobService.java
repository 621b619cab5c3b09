/*
 * A JobScheduler service whose Hilt base class fills in a KioskRepository, an AuthenticateManager
 * and AppResources. onStartJob returns false, so each job counts as finished once it starts.
 * onStopJob also returns false, which asks for no retry.
 */
package com.velrotor.reader.base.network;

import android.app.job.JobParameters;

import com.velrotor.reader.base.AppResources;
import com.velrotor.reader.base.authenticate.AuthenticateManager;
import com.velrotor.reader.base.network.repository.KioskRepository;

import javax.inject.Inject;

public class DownloadJobService extends Hilt_DownloadJobService {

    @Inject
    public KioskRepository kioskRepository;

    @Inject
    public AuthenticateManager authenticateManager;

    @Inject
    public AppResources appResources;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
