/*
 * Builds a SerieSearchViewModel for Dagger from a SearchSerieUseCase and an InterstitialAdManager.
 * The graph creates the factory once around the two providers and calls get each time a view model
 * is needed. Each get resolves both providers afresh, so any sharing of dependencies comes from
 * the providers' scoping.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.SearchSerieUseCase;
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager;

public final class SerieSearchViewModel_Factory implements Factory<SerieSearchViewModel> {
  /**
   * The stored provider is resolved only inside get, not in the constructor.
   */
  private final Provider<SearchSerieUseCase> searchSerieUseCaseProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public SerieSearchViewModel_Factory(Provider<SearchSerieUseCase> searchSerieUseCaseProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.searchSerieUseCaseProvider = searchSerieUseCaseProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  @Override
  public SerieSearchViewModel get() {
    // The search use case is resolved before the ad manager, following Java's left-to-right
    // argument order.
    return newInstance(searchSerieUseCaseProvider.get(), interstitialAdManagerProvider.get());
  }

  public static SerieSearchViewModel_Factory create(
      Provider<SearchSerieUseCase> searchSerieUseCaseProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new SerieSearchViewModel_Factory(searchSerieUseCaseProvider, interstitialAdManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without the provider
   * indirection.
   */
  public static SerieSearchViewModel newInstance(SearchSerieUseCase searchSerieUseCase,
      InterstitialAdManager interstitialAdManager) {
    return new SerieSearchViewModel(searchSerieUseCase, interstitialAdManager);
  }
}
