/*
 * Builds a MovieProvidersViewModel from two injected dependencies. The container hands this
 * factory one provider per constructor argument. get() asks each provider for a value at call time
 * and passes both to newInstance, which calls the view-model constructor. create() is the static
 * way to wire the providers. newInstance can also be called directly with ready objects, skipping
 * the providers.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders;

import dagger.internal.Factory;

import javax.inject.Provider;

import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetMovieProvidersUseCase;
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager;

public final class MovieProvidersViewModel_Factory implements Factory<MovieProvidersViewModel> {
  /**
   * A provider is kept rather than a resolved instance, so the lookup waits until each get() call.
   */
  private final Provider<GetMovieProvidersUseCase> getMovieProvidersProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public MovieProvidersViewModel_Factory(
      Provider<GetMovieProvidersUseCase> getMovieProvidersProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.getMovieProvidersProvider = getMovieProvidersProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  @Override
  public MovieProvidersViewModel get() {
    return newInstance(getMovieProvidersProvider.get(), interstitialAdManagerProvider.get());
  }

  public static MovieProvidersViewModel_Factory create(
      Provider<GetMovieProvidersUseCase> getMovieProvidersProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new MovieProvidersViewModel_Factory(getMovieProvidersProvider, interstitialAdManagerProvider);
  }

  public static MovieProvidersViewModel newInstance(GetMovieProvidersUseCase getMovieProviders,
      InterstitialAdManager interstitialAdManager) {
    return new MovieProvidersViewModel(getMovieProviders, interstitialAdManager);
  }
}
