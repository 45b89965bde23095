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
     * If no ad is ready, a reload starts and the callback runs at once. Otherwise it runs when the
     * ad is hidden or fails to display.
     */
    fun showAd(onAdClosed: (()->Unit)){
        this.onAdClosed = onAdClosed
        if(maxInterstitialAd.isReady){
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
        onAdClosed?.invoke()
    }
    override fun onAdClicked(ad: MaxAd) {}
    /**
     * Also runs the last stored callback when a background reload fails.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        onAdClosed?.invoke()
    }
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        onAdClosed?.invoke()
    }

}
