/*
 * Checks that InterstitialAdManager runs the callback given to showAd once when no interstitial is
 * ready, whatever listener events arrive afterwards.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class InterstitialAdManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val manager = InterstitialAdManager(context, MaxInterstitialAd("id", context))
    private val calls = mutableListOf<String>()

    @Test
    fun withNoAdReadyTheCallbackRunsAtOnce() {
        // With nothing ready, the callback has already run when showAd returns.
        manager.showAd { calls += "closed" }
        assertEquals(listOf("closed"), calls)
    }

    @Test
    fun aCallbackThatRanIsNotRepeatedByAFailedReloadOrALaterClose() {
        manager.showAd { calls += "first" }
        // A failed load after "first" ran, and a hide and a failed display after "second", must
        // not call either again.
        manager.onAdLoadFailed("id", object : MaxError {})
        manager.showAd { calls += "second" }
        manager.onAdHidden(object : MaxAd {})
        manager.onAdDisplayFailed(object : MaxAd {}, object : MaxError {})
        assertEquals(listOf("first", "second"), calls)
    }
}
