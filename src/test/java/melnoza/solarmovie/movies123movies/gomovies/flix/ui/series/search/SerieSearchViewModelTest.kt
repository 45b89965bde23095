/*
 * Checks when SerieSearchViewModel calls SearchSerieUseCase: a search for "a" on creation, none on
 * a query change, then one per Search with the stored query. Unlike the movie search, an empty
 * query is passed on as is.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.search

import android.content.Context
import android.os.Looper
import androidx.paging.PagingData
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.applovin.mediation.ads.MaxInterstitialAd
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.SearchSerieUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SerieSearchViewModelTest {
    @Test
    fun searchesTheStoredQueryOnlyOnSearchAndPassesAnEmptyQueryOn() {
        val asked = mutableListOf<String>()
        val useCase = object : SearchSerieUseCase {
            override fun execute(query: String): Flow<PagingData<SerieEntity>> {
                asked += query
                return flowOf(PagingData.empty())
            }
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val viewModel = SerieSearchViewModel(useCase, InterstitialAdManager(context, MaxInterstitialAd("id", context)))
        // Each event is followed by idling the main looper, so work it started has run before the
        // next assert.
        fun send(event: SerieSearchEvents) {
            viewModel.onEvent(event)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The first search happens during construction, before any event is sent.
        assertEquals(listOf("a"), asked)

        send(SerieSearchEvents.OnQueryChanged("star"))
        // Typing "star" only updates uiState.searchQuery.
        assertEquals(listOf("a"), asked)
        assertEquals("star", viewModel.uiState.value.searchQuery)

        send(SerieSearchEvents.Search())
        assertEquals(listOf("a", "star"), asked)

        send(SerieSearchEvents.OnQueryChanged(""))
        send(SerieSearchEvents.Search())
        // The empty query reaches the use case as the empty string, not as "a".
        assertEquals(listOf("a", "star", ""), asked)
    }
}
