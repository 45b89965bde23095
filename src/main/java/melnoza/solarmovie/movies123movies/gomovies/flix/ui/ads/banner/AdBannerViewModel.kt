/*
 * Hands one injected MaxAdView to the banner composable through adView and registers itself as
 * that view's listener when created. Every listener callback is empty, so ad events have no effect
 * here.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.banner

import androidx.lifecycle.ViewModel
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AdBannerViewModel @Inject constructor(
    private val maxAdView: MaxAdView
) : ViewModel(), MaxAdViewAdListener {

    init {
        maxAdView.setListener(this)
    }

    /**
     * Returns the injected instance on each read, so the banner composable reuses one view across
     * recompositions.
     */
    val adView: MaxAdView
        get() = maxAdView

    override fun onAdExpanded(ad: MaxAd) {

    }

    override fun onAdCollapsed(ad: MaxAd) {

    }

    override fun onAdLoaded(ad: MaxAd) {

    }

    override fun onAdDisplayed(ad: MaxAd) {

    }

    override fun onAdHidden(ad: MaxAd) {

    }

    override fun onAdClicked(ad: MaxAd) {

    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

    }
}
