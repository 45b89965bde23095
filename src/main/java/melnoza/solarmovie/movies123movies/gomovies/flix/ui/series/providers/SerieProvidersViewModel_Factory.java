/*
 * Builds a SerieProvidersViewModel for Dagger. It takes one GetSerieProvidersUseCase and one
 * InterstitialAdManager from the providers it holds and passes them to the view model constructor.
 * The graph wraps the two providers once through create, then calls get whenever it needs a view
 * model. Whether those view models share a use case or ad manager depends on how the providers are
 * scoped, not on this class.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetSerieProvidersUseCase;
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager;

public final class SerieProvidersViewModel_Factory implements Factory<SerieProvidersViewModel> {
  /**
   * Kept as a provider rather than a resolved value, so the use case is looked up on each get call
   * instead of when the factory is built.
   */
  private final Provider<GetSerieProvidersUseCase> getSerieProvidersUseCaseProvider;

  private final Provider<InterstitialAdManager> interstitialAdManagerProvider;

  public SerieProvidersViewModel_Factory(
      Provider<GetSerieProvidersUseCase> getSerieProvidersUseCaseProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    this.getSerieProvidersUseCaseProvider = getSerieProvidersUseCaseProvider;
    this.interstitialAdManagerProvider = interstitialAdManagerProvider;
  }

  @Override
  public SerieProvidersViewModel get() {
    // Java evaluates arguments left to right, so the use case provider is asked before the ad
    // manager provider on every call.
    return newInstance(getSerieProvidersUseCaseProvider.get(), interstitialAdManagerProvider.get());
  }

  public static SerieProvidersViewModel_Factory create(
      Provider<GetSerieProvidersUseCase> getSerieProvidersUseCaseProvider,
      Provider<InterstitialAdManager> interstitialAdManagerProvider) {
    return new SerieProvidersViewModel_Factory(getSerieProvidersUseCaseProvider, interstitialAdManagerProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, with no providers involved.
   */
  public static SerieProvidersViewModel newInstance(
      GetSerieProvidersUseCase getSerieProvidersUseCase,
      InterstitialAdManager interstitialAdManager) {
    return new SerieProvidersViewModel(getSerieProvidersUseCase, interstitialAdManager);
  }
}
