/*
 * Checks MovieProvidersViewModel once providers for movie 7 load: which region it selects, that
 * all loaded regions are kept, and that an error is stored with loading off. Every view model
 * comes from loaded, so each assert reads uiState after the single emission has been handled.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.applovin.mediation.ads.MaxInterstitialAd
import kotlinx.coroutines.flow.flowOf
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieProviders
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.ProviderRegion
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetMovieProvidersUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class MovieProvidersViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val movie = MovieEntity(7, "T", "O", "p", "b", "d", 1.0, 1, 1.0, emptyList())

    /**
     * Builds the view model over a fake use case that emits only result, sends OnSetMovieId(7) and
     * idles the main looper so the emission reaches uiState.
     */
    private fun loaded(result: Resource<MovieProviders>): MovieProvidersViewModel {
        val useCase = object : GetMovieProvidersUseCase {
            override fun execute(movieId: Int) = flowOf(result)
        }
        val viewModel = MovieProvidersViewModel(useCase, InterstitialAdManager(context, MaxInterstitialAd("id", context)))
        viewModel.onEvent(MovieProvidersEvents.OnSetMovieId(7))
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    private fun withRegions(vararg names: String) = loaded(
        Resource.Success(MovieProviders(movie, names.associateWith { ProviderRegion("https://w/$it", emptyList(), emptyList(), emptyList(), emptyList()) }))
    )

    @Test
    fun selectsUnitedStatesElseTheFirstRegionElseNoneUntilTheUserPicks() {
        val viewModel = withRegions("Canada", "United States", "France")
        val state = viewModel.uiState.value
        // United States is picked although Canada comes first.
        assertEquals("United States", state.selectedRegion)
        assertEquals(setOf("Canada", "United States", "France"), state.movieProviders!!.regions.keys)
        assertFalse(state.isLoading)
        // Without United States the first region, Canada, is picked; with no regions the selection
        // is the empty string.
        assertEquals("Canada", withRegions("Canada", "France").uiState.value.selectedRegion)
        assertEquals("", withRegions().uiState.value.selectedRegion)

        // A pick by the user replaces the automatic one and is checked without idling the looper,
        // so it reaches uiState at once.
        viewModel.onEvent(MovieProvidersEvents.OnRegionSelected("France"))
        assertEquals("France", viewModel.uiState.value.selectedRegion)
    }

    @Test
    fun anErrorIsStoredAndLoadingStops() {
        val state = loaded(Resource.Error("offline")).uiState.value
        assertEquals("offline", state.error)
        assertFalse(state.isLoading)
    }
}
