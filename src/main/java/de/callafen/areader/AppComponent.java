/*
 * The application-wide component: it joins the singleton scope with the entry points that hand out
 * activity-retained and service component builders, the auto-download receiver's injector and the
 * base activity's entry point, and adds three abstract accessors of its own.
 */
package de.callafen.areader;

import com.google.android.exoplayer2.upstream.cache.Cache;
import com.velrotor.reader.base.BaseKtActivity;
import com.velrotor.reader.base.network.AutoDownloadReceiver_GeneratedInjector;
import com.velrotor.reader.base.preferences.AppPrefs;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/** The application's singleton component. */
public abstract class AppComponent implements SingletonComponent, GeneratedComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    AutoDownloadReceiver_GeneratedInjector, BaseKtActivity.BaseKtActivityEntryPoint {
  /**
   * ApplicationWrapper.inject calls this once, guarded by its injected flag, before super.onCreate
   * runs.
   */
  public abstract void injectApplication(ApplicationWrapper applicationWrapper);

  /**
   * Lets code holding the component read the graph's ExoPlayer cache directly.
   */
  public abstract Cache getCache();

  public abstract AppPrefs getAppPrefs();
}
