/*
 * Supplies SearchMovieViewModel objects for Dagger from a SearchMovieUseCase and an
 * InterstitialAdManager. Two providers are stored at construction. On each get, one value is taken
 * from each and passed to newInstance, which constructs the view model. The static newInstance
 * lets code that already holds both dependencies skip the providers, and create is the entry point
 * the component uses to build this factory.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.movies.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.SearchMovieUseCase;
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager;

public final class SearchMovieViewModel_Factory implements Factory<SearchMovieViewModel> {
  private final Provider<SearchMovieUseCase> searchMovieUseCaseProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public SearchMovieViewModel_Factory(Provider<SearchMovieUseCase> searchMovieUseCaseProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.searchMovieUseCaseProvider = searchMovieUseCaseProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  @Override
  public SearchMovieViewModel get() {
    // A new SearchMovieViewModel results from every get call, even when the providers return
    // shared objects.
    return newInstance(searchMovieUseCaseProvider.get(), interstitialAdManagerProvider.get());
  }

  public static SearchMovieViewModel_Factory create(
      Provider<SearchMovieUseCase> searchMovieUseCaseProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new SearchMovieViewModel_Factory(searchMovieUseCaseProvider, interstitialAdManagerProvider);
  }

  public static SearchMovieViewModel newInstance(SearchMovieUseCase searchMovieUseCase,
      InterstitialAdManager interstitialAdManager) {
    return new SearchMovieViewModel(searchMovieUseCase, interstitialAdManager);
  }
}
