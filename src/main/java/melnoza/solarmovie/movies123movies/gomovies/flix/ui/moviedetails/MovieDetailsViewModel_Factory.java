/*
 * Supplies MovieDetailsViewModel objects for Dagger from a GetMovieDetailsUseCase and an
 * InterstitialAdManager. The component hands over both providers once. Each get call then pulls
 * one value from each provider and passes them to newInstance, which calls the view model's
 * constructor. If the manager provider is an InterstitialAdManager_Factory, each view model gets
 * its own manager, because that factory's get always constructs a new one.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviedetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetMovieDetailsUseCase;
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager;

public final class MovieDetailsViewModel_Factory implements Factory<MovieDetailsViewModel> {
  private final Provider<GetMovieDetailsUseCase> getMovieDetailsUseCaseProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public MovieDetailsViewModel_Factory(
      Provider<GetMovieDetailsUseCase> getMovieDetailsUseCaseProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.getMovieDetailsUseCaseProvider = getMovieDetailsUseCaseProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  @Override
  public MovieDetailsViewModel get() {
    // Arguments are fetched in constructor order: the use case first, then the ad manager.
    // Swapping the providers would not compile, because the types differ.
    return newInstance(getMovieDetailsUseCaseProvider.get(), interstitialAdManagerProvider.get());
  }

  public static MovieDetailsViewModel_Factory create(
      Provider<GetMovieDetailsUseCase> getMovieDetailsUseCaseProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new MovieDetailsViewModel_Factory(getMovieDetailsUseCaseProvider, interstitialAdManagerProvider);
  }

  public static MovieDetailsViewModel newInstance(GetMovieDetailsUseCase getMovieDetailsUseCase,
      InterstitialAdManager interstitialAdManager) {
    return new MovieDetailsViewModel(getMovieDetailsUseCase, interstitialAdManager);
  }
}
