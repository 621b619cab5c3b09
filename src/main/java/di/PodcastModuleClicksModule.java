package di;

import com.velrotor.reader.audio.universe.module.PodcastModule;

/** Supplies the podcast module's click handling. */
public class PodcastModuleClicksModule {
  /**
   * Every call builds a new implementation that adds no behaviour of its own.
   */
  public PodcastModule.PodcastModuleClicks providePodcastModuleClicks() {
    return new PodcastModule.PodcastModuleClicks() {
    };
  }
}
