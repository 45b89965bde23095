/*
 * Checks that SerieDetailsViewModel keeps the serie requested last when an earlier request answers
 * after it. Serie 1 is delayed by a second in the fake use case, and the main looper's fake clock
 * is then advanced past that delay.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.seriedetails

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.applovin.mediation.ads.MaxInterstitialAd
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetSerieDetailsUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SerieDetailsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aSimilarSeriePickedWhileTheFirstStillLoadsStaysShown() {
        // The first serie answers a second late, after the similar serie picked meanwhile.
        val useCase = object : GetSerieDetailsUseCase {
            override fun execute(serieId: Int) = flow {
                if (serieId == 1) delay(1_000)
                // Only the title built from serieId differs between the two answers, and it is
                // what the assert reads as name.
                emit(Resource.Success(SerieEntity(serieId, false, "b", emptyList(), emptyList(), "en", "o", "O", 1.0, "p", "d", "Serie $serieId", 1.0, 1, emptyList())))
            }
        }
        val viewModel = SerieDetailsViewModel(useCase, InterstitialAdManager(context, MaxInterstitialAd("id", context)))
        viewModel.fetchSeriesDetails(1)
        viewModel.fetchSeriesDetails(2)
        // Two seconds on the looper clock covers the one-second delay, so serie 1 has answered by
        // the assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Serie 2 stays shown; the later answer for serie 1 does not replace it.
        assertEquals("Serie 2", viewModel.uiState.value.serie?.name)
    }
}
