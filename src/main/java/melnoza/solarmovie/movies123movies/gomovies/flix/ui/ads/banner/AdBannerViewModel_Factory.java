/*
 * Supplies AdBannerViewModel objects for Dagger. Each get call reads the stored MaxAdView provider
 * and passes its value to newInstance, which constructs a new view model.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.banner;

import com.applovin.mediation.ads.MaxAdView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdBannerViewModel_Factory implements Factory<AdBannerViewModel> {
  private final Provider<MaxAdView> maxAdViewProvider;

  public AdBannerViewModel_Factory(Provider<MaxAdView> maxAdViewProvider) {
    this.maxAdViewProvider = maxAdViewProvider;
  }

  @Override
  public AdBannerViewModel get() {
    // Whether view models share one MaxAdView depends on how the provider is bound, not on this
    // class.
    return newInstance(maxAdViewProvider.get());
  }

  public static AdBannerViewModel_Factory create(Provider<MaxAdView> maxAdViewProvider) {
    return new AdBannerViewModel_Factory(maxAdViewProvider);
  }

  public static AdBannerViewModel newInstance(MaxAdView maxAdView) {
    return new AdBannerViewModel(maxAdView);
  }
}
