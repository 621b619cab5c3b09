package di;

import com.velrotor.reader.audio.universe.module.PodcastModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PodcastModuleClicksFactory implements Factory<PodcastModule.PodcastModuleClicks> {
  private final PodcastModuleClicksModule module;

  public PodcastModuleClicksFactory(PodcastModuleClicksModule module) {
    this.module = module;
  }

  @Override
  public PodcastModule.PodcastModuleClicks get() {
    return providePodcastModuleClicks(module);
  }

  public static PodcastModule.PodcastModuleClicks providePodcastModuleClicks(PodcastModuleClicksModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePodcastModuleClicks());
  }
}
