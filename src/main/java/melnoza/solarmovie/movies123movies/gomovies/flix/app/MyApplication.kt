/*
 * Initializes the ad SDKs once per process at app start, after Hilt's base onCreate has set up
 * dependency injection.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.app

import android.app.Application
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AdSettings

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication() {

    override fun onCreate() {
        super.onCreate()

        AdSettings.setDataProcessingOptions(arrayOf())
        val sdk = AppLovinSdk.getInstance(this@MyApplication)
        // Set before initializeSdk so the SDK starts with MAX as its mediation provider.
        sdk.mediationProvider = "max"
        AppLovinSdk.initializeSdk(this@MyApplication) {
        }
    }
}
