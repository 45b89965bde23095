/*
 * Supplies the view-model key string from KeyModule as a Factory, reusing one shared instance
 * because the factory holds no state.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieProvidersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MovieProvidersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(MovieProvidersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on the first create() call, and JVM class initialisation keeps that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final MovieProvidersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MovieProvidersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
