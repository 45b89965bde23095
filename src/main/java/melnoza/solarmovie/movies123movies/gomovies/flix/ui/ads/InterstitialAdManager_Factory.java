/*
 * Builds InterstitialAdManager objects for Dagger from a Context and a MaxInterstitialAd. The
 * component passes in the two providers once, through create or the constructor. Each get call
 * then asks both providers for a value and hands them to newInstance, which runs the manager's
 * constructor. newInstance can also be called directly when both dependencies are already in hand.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads;

import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterstitialAdManager_Factory implements Factory<InterstitialAdManager> {
  private final Provider<Context> contextProvider;

  private final Provider<MaxInterstitialAd> maxInterstitialAdProvider;

  public InterstitialAdManager_Factory(Provider<Context> contextProvider,
      Provider<MaxInterstitialAd> maxInterstitialAdProvider) {
    this.contextProvider = contextProvider;
    this.maxInterstitialAdProvider = maxInterstitialAdProvider;
  }

  @Override
  public InterstitialAdManager get() {
    return newInstance(contextProvider.get(), maxInterstitialAdProvider.get());
  }

  public static InterstitialAdManager_Factory create(Provider<Context> contextProvider,
      Provider<MaxInterstitialAd> maxInterstitialAdProvider) {
    return new InterstitialAdManager_Factory(contextProvider, maxInterstitialAdProvider);
  }

  public static InterstitialAdManager newInstance(Context context,
      MaxInterstitialAd maxInterstitialAd) {
    return new InterstitialAdManager(context, maxInterstitialAd);
  }
}
