// Small replacement for androidx.hilt:hilt-work (not served here): builds the HiltWorkerFactory.
package androidx.hilt.work;

import androidx.work.ListenableWorker;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class WorkerFactoryModule_ProvideFactoryFactory {
  private WorkerFactoryModule_ProvideFactoryFactory() {}

  public static HiltWorkerFactory provideFactory(
      Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
    return Preconditions.checkNotNullFromProvides(new HiltWorkerFactory(workerFactories));
  }
}
