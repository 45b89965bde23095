// Stand-in for the AppLovin MAX SDK, which is not served to this build: a banner that is a plain,
// empty View. Loading fetches nothing and tells the listener nothing.
package com.applovin.mediation.ads

import android.content.Context
import android.view.View
import com.applovin.mediation.MaxAdViewAdListener

class MaxAdView(val adUnitId: String, context: Context) : View(context) {
    fun setListener(listener: MaxAdViewAdListener) {}

    fun loadAd() {}
}
