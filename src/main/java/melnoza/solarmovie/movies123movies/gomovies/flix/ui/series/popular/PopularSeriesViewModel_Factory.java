/*
 * Builds a PopularSeriesViewModel from the popular-series use case and the interstitial ad
 * manager. The two providers are stored at construction. get() resolves both in argument order and
 * passes them to newInstance, which runs the constructor. create() is the static way to build the
 * factory from providers.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.popular;

import dagger.internal.Factory;

import javax.inject.Provider;

import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetPopularSeriesUseCase;
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager;

public final class PopularSeriesViewModel_Factory implements Factory<PopularSeriesViewModel> {
  private final Provider<GetPopularSeriesUseCase> getPopularSeriesUseCaseProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public PopularSeriesViewModel_Factory(
      Provider<GetPopularSeriesUseCase> getPopularSeriesUseCaseProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.getPopularSeriesUseCaseProvider = getPopularSeriesUseCaseProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  @Override
  public PopularSeriesViewModel get() {
    // Both providers are queried on every get(), so each call builds a separate view model from
    // whatever the providers return at that moment.
    return newInstance(getPopularSeriesUseCaseProvider.get(), interstitialAdManagerProvider.get());
  }

  public static PopularSeriesViewModel_Factory create(
      Provider<GetPopularSeriesUseCase> getPopularSeriesUseCaseProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new PopularSeriesViewModel_Factory(getPopularSeriesUseCaseProvider, interstitialAdManagerProvider);
  }

  public static PopularSeriesViewModel newInstance(
      GetPopularSeriesUseCase getPopularSeriesUseCase,
      InterstitialAdManager interstitialAdManager) {
    return new PopularSeriesViewModel(getPopularSeriesUseCase, interstitialAdManager);
  }
}
