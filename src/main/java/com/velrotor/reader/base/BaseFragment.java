package com.velrotor.reader.base;

import javax.inject.Inject;

/** Base of the app's fragments, with the app's resources injected. */
public abstract class BaseFragment extends Hilt_BaseFragment {

    /**
     * Filled in by injection; it is null until then.
     */
    @Inject
    public AppResources appResources;
}
