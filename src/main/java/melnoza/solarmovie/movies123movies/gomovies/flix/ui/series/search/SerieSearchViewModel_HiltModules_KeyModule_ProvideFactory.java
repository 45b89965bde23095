/*
 * Exposes the string from KeyModule.provide as a Dagger factory, backed by a single stateless
 * instance. The static provide wraps KeyModule.provide in Preconditions.checkNotNullFromProvides,
 * so a null name fails at lookup. get simply forwards to provide.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SerieSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SerieSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // create never builds a new factory and returns the one held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SerieSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This instance is built lazily on the first call to create, through class initialization of
     * the holder.
     */
    private static final SerieSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SerieSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
