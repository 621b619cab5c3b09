/*
 * Static provide step for the podcast module clicks: it asks the module for a new clicks object
 * and throws through checkNotNullFromProvides if that result is null.
 */
package di;

import com.velrotor.reader.audio.universe.module.PodcastModule;

import dagger.internal.Preconditions;

public final class PodcastModuleClicksModule_ProvidePodcastModuleClicksFactory {
  private PodcastModuleClicksModule_ProvidePodcastModuleClicksFactory() {}

  public static PodcastModule.PodcastModuleClicks providePodcastModuleClicks(PodcastModuleClicksModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePodcastModuleClicks());
  }
}
