/*
 * Base Service that fills its AudioStreamingService subclass's injected members as the service is
 * created. onCreate calls inject, which asks a lazily built ServiceComponentManager for its
 * component, casts it to the injector interface and passes itself in. The manager is created at
 * most once per instance and reused by every later generatedComponent call.
 */
package com.velrotor.reader.base.audio.utils;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AudioStreamingService extends Service implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in componentManager sees a manager fully built by
     * another thread.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_AudioStreamingService() {}

    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // Set before the call, so a re-entrant inject during injection does not inject twice.
            injected = true;
            ((AudioStreamingService_GeneratedInjector) generatedComponent()).injectIntoAudioStreamingService(
                    // Unsafe cast as the injector guarantees this cast will succeed
                    UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
