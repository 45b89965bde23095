/*
 * Registers AdBannerViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a ViewModel map under its class-name string. KeyModule adds that same string to a set
 * of keys. The two strings must stay identical so that the key points at a real map entry.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.banner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdBannerViewModel_HiltModules {
  private AdBannerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.banner.AdBannerViewModel")
    public abstract ViewModel binds(AdBannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.banner.AdBannerViewModel";
    }
  }
}
