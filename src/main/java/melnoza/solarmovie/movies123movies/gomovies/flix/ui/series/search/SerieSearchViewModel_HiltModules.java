/*
 * Adds SerieSearchViewModel to Hilt's view model registry with a pair of Dagger modules. KeyModule
 * puts the class's fully qualified name into a string set. BindsModule maps that same name to the
 * view model as a ViewModel. The name string and the StringKey value have to stay identical.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SerieSearchViewModel_HiltModules {
  /**
   * The private constructor makes the outer class a container for the modules only.
   */
  private SerieSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.search.SerieSearchViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.search.SerieSearchViewModel")
    public abstract ViewModel binds(SerieSearchViewModel vm);
  }
}
