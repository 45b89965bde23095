// Stand-in for the AppLovin MAX SDK, which is not served to this build: an interstitial that never
// has an ad ready. Loading fetches nothing and tells the listener nothing.
package com.applovin.mediation.ads

import android.content.Context
import com.applovin.mediation.MaxAdListener

class MaxInterstitialAd(val adUnitId: String, context: Context) {
    val isReady: Boolean
        get() = false

    fun setListener(listener: MaxAdListener) {}

    fun loadAd() {}

    fun showAd() {}
}
