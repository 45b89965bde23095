/*
 * Builds a SerieDetailsViewModel for Dagger by taking a GetSerieDetailsUseCase and an
 * InterstitialAdManager from two held providers and passing them to the view model constructor.
 * The graph wraps the providers once via create and calls get on demand. Every get call asks both
 * providers again, so instance sharing is set by the providers' scope, not here.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.seriedetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetSerieDetailsUseCase;
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager;

public final class SerieDetailsViewModel_Factory implements Factory<SerieDetailsViewModel> {
  /**
   * Stored unresolved so that lookup of the use case waits until get runs.
   */
  private final Provider<GetSerieDetailsUseCase> getSerieDetailsUseCaseProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public SerieDetailsViewModel_Factory(
      Provider<GetSerieDetailsUseCase> getSerieDetailsUseCaseProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.getSerieDetailsUseCaseProvider = getSerieDetailsUseCaseProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  @Override
  public SerieDetailsViewModel get() {
    // The details use case comes from its provider first, then the ad manager, in argument order.
    return newInstance(getSerieDetailsUseCaseProvider.get(), interstitialAdManagerProvider.get());
  }

  public static SerieDetailsViewModel_Factory create(
      Provider<GetSerieDetailsUseCase> getSerieDetailsUseCaseProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new SerieDetailsViewModel_Factory(getSerieDetailsUseCaseProvider, interstitialAdManagerProvider);
  }

  public static SerieDetailsViewModel newInstance(
      GetSerieDetailsUseCase getSerieDetailsUseCase, InterstitialAdManager interstitialAdManager) {
    // Direct construction path that needs no providers, only the two dependencies.
    return new SerieDetailsViewModel(getSerieDetailsUseCase, interstitialAdManager);
  }
}
