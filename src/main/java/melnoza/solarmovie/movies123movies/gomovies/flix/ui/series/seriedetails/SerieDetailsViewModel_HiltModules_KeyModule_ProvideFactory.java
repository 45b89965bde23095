/*
 * Delivers the name string from KeyModule.provide to the Dagger graph through one shared,
 * stateless factory. provide checks the value with Preconditions.checkNotNullFromProvides, which
 * throws on null, and get just delegates to provide.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.seriedetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SerieDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SerieDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single holder instance rather than allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SerieDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder, and so this instance, on the first call to create, and does
     * so once.
     */
    private static final SerieDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SerieDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
