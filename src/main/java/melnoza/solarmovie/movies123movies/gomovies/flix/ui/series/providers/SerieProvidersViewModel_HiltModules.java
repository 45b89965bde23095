/*
 * Registers SerieProvidersViewModel with Hilt through two Dagger modules. KeyModule adds the view
 * model's fully qualified class name to a set of strings. BindsModule puts the view model into a
 * map of ViewModel entries under that same name. The two strings must match character for
 * character, or the set entry and the map key no longer point at the same view model.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.providers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SerieProvidersViewModel_HiltModules {
  /**
   * The private constructor blocks instances, because the outer class only groups the two nested
   * modules.
   */
  private SerieProvidersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.providers.SerieProvidersViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.providers.SerieProvidersViewModel")
    public abstract ViewModel binds(SerieProvidersViewModel vm);
  }
}
