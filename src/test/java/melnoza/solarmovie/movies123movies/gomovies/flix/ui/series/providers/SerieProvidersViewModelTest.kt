/*
 * Checks SerieProvidersViewModel the same way as the movie providers test: the region it selects
 * once providers for serie 7 load, that all regions are kept, and that an error is stored with
 * loading off.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.providers

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.applovin.mediation.ads.MaxInterstitialAd
import kotlinx.coroutines.flow.flowOf
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.ProviderRegion
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieProviders
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetSerieProvidersUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SerieProvidersViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val serie = SerieEntity(7, false, "b", emptyList(), emptyList(), "en", "N", "O", 1.0, "p", "d", "N", 1.0, 1, emptyList())

    /**
     * Feeds one fixed result through a fake use case, sends OnSetSerieId(7) and idles the main
     * looper so uiState holds the outcome before any assert.
     */
    private fun loaded(result: Resource<SerieProviders>): SerieProvidersViewModel {
        val useCase = object : GetSerieProvidersUseCase {
            override fun execute(serieId: Int) = flowOf(result)
        }
        val viewModel = SerieProvidersViewModel(useCase, InterstitialAdManager(context, MaxInterstitialAd("id", context)))
        viewModel.onEvent(SerieProvidersEvents.OnSetSerieId(7))
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel
    }

    private fun withRegions(vararg names: String) = loaded(
        Resource.Success(SerieProviders(serie, names.associateWith { ProviderRegion("https://w/$it", emptyList(), emptyList(), emptyList(), emptyList()) }))
    )

    @Test
    fun selectsUnitedStatesElseTheFirstRegionElseNoneUntilTheUserPicks() {
        val viewModel = withRegions("Canada", "United States", "France")
        val state = viewModel.uiState.value
        // United States wins even when it is not the first region.
        assertEquals("United States", state.selectedRegion)
        assertEquals(setOf("Canada", "United States", "France"), state.serieProviders!!.regions.keys)
        assertFalse(state.isLoading)
        // Canada and France give Canada, the first key; no regions give an empty selection.
        assertEquals("Canada", withRegions("Canada", "France").uiState.value.selectedRegion)
        assertEquals("", withRegions().uiState.value.selectedRegion)

        // The user's choice of France overrides United States and shows up with no looper idle in
        // between.
        viewModel.onEvent(SerieProvidersEvents.OnRegionSelected("France"))
        assertEquals("France", viewModel.uiState.value.selectedRegion)
    }

    @Test
    fun anErrorIsStoredAndLoadingStops() {
        // The message of Resource.Error lands unchanged in state.error.
        val state = loaded(Resource.Error("offline")).uiState.value
        assertEquals("offline", state.error)
        assertFalse(state.isLoading)
    }
}
