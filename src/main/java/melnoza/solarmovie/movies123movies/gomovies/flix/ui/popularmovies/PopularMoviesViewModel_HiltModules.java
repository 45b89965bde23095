/*
 * Registers PopularMoviesViewModel with Hilt through two Dagger modules. BindsModule maps the
 * class name to the view model in a ViewModel map, and KeyModule adds that name to a string set.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.popularmovies;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PopularMoviesViewModel_HiltModules {
  private PopularMoviesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("melnoza.solarmovie.movies123movies.gomovies.flix.ui.popularmovies.PopularMoviesViewModel")
    public abstract ViewModel binds(PopularMoviesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey value in BindsModule character for character, so both entries
      // name the same view model.
      return "melnoza.solarmovie.movies123movies.gomovies.flix.ui.popularmovies.PopularMoviesViewModel";
    }
  }
}
