/*
 * Registers SearchMovieViewModel with Hilt. BindsModule places the view model into a ViewModel map
 * under its class-name string. KeyModule adds the identical string to a key set. Both literals
 * must match the class's fully qualified name, so moving the class requires editing both.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.movies.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchMovieViewModel_HiltModules {
  private SearchMovieViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("melnoza.solarmovie.movies123movies.gomovies.flix.ui.movies.search.SearchMovieViewModel")
    public abstract ViewModel binds(SearchMovieViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "melnoza.solarmovie.movies123movies.gomovies.flix.ui.movies.search.SearchMovieViewModel";
    }
  }
}
