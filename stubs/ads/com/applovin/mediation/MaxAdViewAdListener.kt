// Stand-in for the AppLovin MAX SDK, which is not served to this build: the listener of a banner.
package com.applovin.mediation

interface MaxAdViewAdListener : MaxAdListener {
    fun onAdExpanded(ad: MaxAd)
    fun onAdCollapsed(ad: MaxAd)
}
