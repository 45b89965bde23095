/*
 * Checks that MovieDetailsViewModel keeps the movie asked for last when an earlier request answers
 * later. The fake use case holds movie 1 back for a second, and Robolectric's main looper runs
 * that delay in fake time.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviedetails

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.applovin.mediation.ads.MaxInterstitialAd
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetMovieDetailsUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class MovieDetailsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aSimilarTitlePickedWhileTheFirstStillLoadsStaysShown() {
        // The first movie answers a second late, after the similar title picked meanwhile.
        val useCase = object : GetMovieDetailsUseCase {
            override fun execute(movieId: Int) = flow {
                if (movieId == 1) delay(1_000)
                emit(Resource.Success(MovieEntity(movieId, "Movie $movieId", "O", "p", "b", "d", 1.0, 1, 1.0, emptyList())))
            }
        }
        val viewModel = MovieDetailsViewModel(useCase, InterstitialAdManager(context, MaxInterstitialAd("id", context)))
        viewModel.fetchMovieDetails(1)
        // Movie 2 is asked for while movie 1 is still pending.
        viewModel.fetchMovieDetails(2)
        // Two seconds of looper time is more than the one-second delay, so the late answer for
        // movie 1 has come in before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Movie 2 must still be shown; the late movie 1 may not replace it.
        assertEquals("Movie 2", viewModel.uiState.value.movie?.title)
    }
}
