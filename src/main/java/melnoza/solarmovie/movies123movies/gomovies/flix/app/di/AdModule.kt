/*
 * Provides app-wide ad objects as singletons built on the application context: a banner view, an
 * interstitial ad, and an InterstitialAdManager that wraps that same interstitial instance.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.app.di

import android.content.Context

import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager

@Module
@InstallIn(SingletonComponent::class)
object AdModule {

    @Provides
    @Singleton
    fun provideMaxAdView(@ApplicationContext context: Context): MaxAdView {
        // loadAd runs once, at creation, so the banner starts loading as soon as it is first
        // injected, before any screen shows it.
        return MaxAdView("YOUR_BANNER_AD_UNIT_ID", context).apply {
            loadAd()
        }
    }

    @Provides
    @Singleton
    fun provideMaxInterstitialAd(@ApplicationContext context: Context): MaxInterstitialAd {
        return MaxInterstitialAd("YOUR_INTERSTITIAL_AD_UNIT_ID", context)
    }

    @Provides
    @Singleton
    fun provideInterstitialAdManager(@ApplicationContext context: Context,interstitialAd: MaxInterstitialAd) : InterstitialAdManager {
        return InterstitialAdManager(context,interstitialAd)
    }
}
