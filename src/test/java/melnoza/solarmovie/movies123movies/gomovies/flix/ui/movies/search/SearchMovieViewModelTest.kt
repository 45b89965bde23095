/*
 * Checks when SearchMovieViewModel calls SearchMovieUseCase: once on creation, then only on
 * Search, with the stored query. The fake use case records each query it gets, and send idles the
 * main looper after every event so any work it started has run.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.movies.search

import android.content.Context
import android.os.Looper
import androidx.paging.PagingData
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.applovin.mediation.ads.MaxInterstitialAd
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.SearchMovieUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SearchMovieViewModelTest {
    @Test
    fun searchesTheStoredQueryOnlyOnSearchAndAnEmptyQueryAsA() {
        val asked = mutableListOf<String>()
        val useCase = object : SearchMovieUseCase {
            override fun execute(query: String): Flow<PagingData<MovieEntity>> {
                asked += query
                return flowOf(PagingData.empty())
            }
        }
        val context = ApplicationProvider.getApplicationContext<Context>()
        val viewModel = SearchMovieViewModel(useCase, InterstitialAdManager(context, MaxInterstitialAd("id", context)))
        fun send(event: MovieSearchEvents) {
            viewModel.onEvent(event)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Creating the view model already searches for "a", before any event.
        assertEquals(listOf("a"), asked)

        send(MovieSearchEvents.OnQueryChanged("star"))
        // Changing the query only stores it in uiState; no search happens yet.
        assertEquals(listOf("a"), asked)
        assertEquals("star", viewModel.uiState.value.searchQuery)

        send(MovieSearchEvents.Search())
        assertEquals(listOf("a", "star"), asked)

        send(MovieSearchEvents.OnQueryChanged(""))
        // Search with an empty stored query asks for "a" again, as on creation; the series search
        // passes the empty query on instead.
        send(MovieSearchEvents.Search())
        assertEquals(listOf("a", "star", "a"), asked)
    }
}
