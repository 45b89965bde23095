package melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads

import android.content.Context
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InterstitialAdManager @Inject constructor(
    private val context: Context,
    private val maxInterstitialAd: MaxInterstitialAd
): MaxAdListener {

    var onAdClosed: (()->Unit)? = null

    init {
        maxInterstitialAd.setListener(this)
        maxInterstitialAd.loadAd()
    }

    /**
     * If no ad is ready, a reload starts and the callback runs at once. Otherwise it is kept until
     * the ad is hidden or fails to display, and runs once then.
     */
    fun showAd(onAdClosed: (()->Unit)){
        if(maxInterstitialAd.isReady){
            this.onAdClosed = onAdClosed
            maxInterstitialAd.showAd()
        }else{
            maxInterstitialAd.loadAd()
            onAdClosed()
        }
    }

    override fun onAdLoaded(ad: MaxAd) {}
    override fun onAdDisplayed(ad: MaxAd) {}
    override fun onAdHidden(ad: MaxAd) {
        // Reload before the callback so a later showAd has a chance to find an ad ready.
        maxInterstitialAd.loadAd()
        onAdClosed?.also { onAdClosed = null }?.invoke()
    }
    override fun onAdClicked(ad: MaxAd) {}
    /**
     * Runs a callback still kept for a shown ad. One that has run is no longer kept, so it never
     * runs twice.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        onAdClosed?.also { onAdClosed = null }?.invoke()
    }
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        onAdClosed?.also { onAdClosed = null }?.invoke()
    }

}
