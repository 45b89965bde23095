/*
 * Builds a PopularMoviesViewModel from five injected dependencies: the popular, top-rated,
 * upcoming and top-5 movie use cases, plus the interstitial ad manager. Each dependency arrives as
 * a provider stored in a final field. get() resolves all five at call time and forwards them to
 * newInstance, which runs the view-model constructor. create() wires the providers, while
 * newInstance lets callers pass ready instances directly.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.popularmovies;

import dagger.internal.Factory;

import javax.inject.Provider;

import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetPopularMoviesUseCase;
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetTop5MoviesUseCase;
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetTopRatedMoviesUseCase;
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetUpcomingMoviesUseCase;
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager;

public final class PopularMoviesViewModel_Factory implements Factory<PopularMoviesViewModel> {
  /**
   * Providers are kept instead of instances, so each dependency is resolved only when get() runs,
   * not when the factory is built.
   */
  private final Provider<GetPopularMoviesUseCase> getPopularMoviesUseCaseProvider;

  private final Provider<GetTopRatedMoviesUseCase> getTopRatedMoviesUseCaseProvider;

  private final Provider<GetUpcomingMoviesUseCase> getUpcomingMoviesUseCaseProvider;

  private final Provider<GetTop5MoviesUseCase> getTop5MoviesUseCaseProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  /**
   * Each parameter has a distinct type, so a swapped argument fails to compile rather than wiring
   * the wrong use case into a field.
   */
  public PopularMoviesViewModel_Factory(
      Provider<GetPopularMoviesUseCase> getPopularMoviesUseCaseProvider,
      Provider<GetTopRatedMoviesUseCase> getTopRatedMoviesUseCaseProvider,
      Provider<GetUpcomingMoviesUseCase> getUpcomingMoviesUseCaseProvider,
      Provider<GetTop5MoviesUseCase> getTop5MoviesUseCaseProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.getPopularMoviesUseCaseProvider = getPopularMoviesUseCaseProvider;
    this.getTopRatedMoviesUseCaseProvider = getTopRatedMoviesUseCaseProvider;
    this.getUpcomingMoviesUseCaseProvider = getUpcomingMoviesUseCaseProvider;
    this.getTop5MoviesUseCaseProvider = getTop5MoviesUseCaseProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  @Override
  public PopularMoviesViewModel get() {
    // Java evaluates these arguments left to right, so popular, top-rated, upcoming, top-5 and
    // then the ad manager are requested in that order. Every get() call builds a new view model
    // from whatever the five providers return at that moment.
    return newInstance(getPopularMoviesUseCaseProvider.get(), getTopRatedMoviesUseCaseProvider.get(), getUpcomingMoviesUseCaseProvider.get(), getTop5MoviesUseCaseProvider.get(), interstitialAdManagerProvider.get());
  }

  public static PopularMoviesViewModel_Factory create(
      Provider<GetPopularMoviesUseCase> getPopularMoviesUseCaseProvider,
      Provider<GetTopRatedMoviesUseCase> getTopRatedMoviesUseCaseProvider,
      Provider<GetUpcomingMoviesUseCase> getUpcomingMoviesUseCaseProvider,
      Provider<GetTop5MoviesUseCase> getTop5MoviesUseCaseProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new PopularMoviesViewModel_Factory(getPopularMoviesUseCaseProvider, getTopRatedMoviesUseCaseProvider, getUpcomingMoviesUseCaseProvider, getTop5MoviesUseCaseProvider, interstitialAdManagerProvider);
  }

  /**
   * Lets a caller build the view model from already-resolved dependencies without any providers.
   * The argument order matches the constructor's.
   */
  public static PopularMoviesViewModel newInstance(GetPopularMoviesUseCase getPopularMoviesUseCase,
      GetTopRatedMoviesUseCase getTopRatedMoviesUseCase,
      GetUpcomingMoviesUseCase getUpcomingMoviesUseCase, GetTop5MoviesUseCase getTop5MoviesUseCase,
      InterstitialAdManager interstitialAdManager) {
    return new PopularMoviesViewModel(getPopularMoviesUseCase, getTopRatedMoviesUseCase, getUpcomingMoviesUseCase, getTop5MoviesUseCase, interstitialAdManager);
  }
}
