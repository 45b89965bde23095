/*
 * Feeds the name string from KeyModule.provide into the Dagger graph through one shared factory
 * instance. Both get and the static provide call KeyModule.provide and pass the result through
 * Preconditions.checkNotNullFromProvides, which throws if the value is null.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SerieProvidersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SerieProvidersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same holder instance, since the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SerieProvidersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building INSTANCE until create first touches it, using the JVM's lazy,
   * thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final SerieProvidersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SerieProvidersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
