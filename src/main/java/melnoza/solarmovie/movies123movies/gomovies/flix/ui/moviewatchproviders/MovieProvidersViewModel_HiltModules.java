/*
 * Registers MovieProvidersViewModel with Hilt through two Dagger modules. BindsModule adds it to a
 * map of ViewModel bindings under its fully qualified class name, and KeyModule adds that same
 * name to a string set.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MovieProvidersViewModel_HiltModules {
  private MovieProvidersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string in KeyModule, so renaming or moving the class
     * means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders.MovieProvidersViewModel")
    public abstract ViewModel binds(MovieProvidersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders.MovieProvidersViewModel";
    }
  }
}
