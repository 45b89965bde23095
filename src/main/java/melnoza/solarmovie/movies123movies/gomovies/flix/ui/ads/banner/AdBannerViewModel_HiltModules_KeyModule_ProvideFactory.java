/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the AdBannerViewModel key after a null check.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.banner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on the first call, so the one shared instance is built lazily,
    // exactly once, under JVM class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method returns null; the literal it returns never is.
    return Preconditions.checkNotNullFromProvides(AdBannerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
