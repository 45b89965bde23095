/*
 * Ties SerieDetailsViewModel into Hilt using two Dagger modules. KeyModule contributes the class's
 * fully qualified name to a set of strings. BindsModule binds the view model into a ViewModel map
 * under that identical name. If either string is changed alone, the key set and the map stop
 * agreeing on this view model.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.seriedetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SerieDetailsViewModel_HiltModules {
  /**
   * The private constructor keeps this grouping class from being instantiated.
   */
  private SerieDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.seriedetails.SerieDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.seriedetails.SerieDetailsViewModel")
    public abstract ViewModel binds(SerieDetailsViewModel vm);
  }
}
