package di;

import com.velrotor.reader.audio.universe.module.PodcastModule;

import dagger.internal.Preconditions;

public final class PodcastModuleClicksFactory {
  private PodcastModuleClicksFactory() {}

  public static PodcastModule.PodcastModuleClicks providePodcastModuleClicks(PodcastModuleClicksModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePodcastModuleClicks());
  }
}
