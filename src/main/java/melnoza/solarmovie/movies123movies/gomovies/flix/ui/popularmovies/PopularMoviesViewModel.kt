/*
 * Supplies a movie screen with three paged movie lists and a top-five list, each converted from
 * domain objects to MovieUiModel by MovieUiMapper. The paged flows are built when the ViewModel is
 * created and rebuilt by refresh(). The top-five list is loaded in a coroutine started from init
 * and again by refresh(). Compose reads all four through state holders, so replacing a flow or
 * setting the list recomposes whatever reads it.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.popularmovies

import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetPopularMoviesUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetTop5MoviesUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetTopRatedMoviesUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetUpcomingMoviesUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.mapper.MovieUiMapper
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.model.MovieUiModel

/**
 * Property initializers and the init block run in declaration order, so all three paged flows
 * exist before fetchTop5Movies starts.
 */
@HiltViewModel
class PopularMoviesViewModel @Inject constructor(
    private val getPopularMoviesUseCase: GetPopularMoviesUseCase,
    private val getTopRatedMoviesUseCase: GetTopRatedMoviesUseCase,
    private val getUpcomingMoviesUseCase: GetUpcomingMoviesUseCase,
    private val getTop5MoviesUseCase: GetTop5MoviesUseCase,
    private val interstitialAdManager: InterstitialAdManager

) : ViewModel() {

    // Paged lists are held in Compose state so refresh() can swap them out
    var popularMovies: Flow<PagingData<MovieUiModel>> by mutableStateOf(
        getPopularMoviesUseCase.execute()
            .map { pagingData -> pagingData.map { MovieUiMapper.mapToUiModel(it) } }
            .cachedIn(viewModelScope)
    )

    /**
     * Built the same way as popularMovies; cachedIn keeps loaded pages in viewModelScope, so a new
     * collector, such as after recomposition, reuses them instead of loading again.
     */
    var topRatedMovies: Flow<PagingData<MovieUiModel>> by mutableStateOf(
        getTopRatedMoviesUseCase.execute()
            .map { pagingData -> pagingData.map { MovieUiMapper.mapToUiModel(it) } }
            .cachedIn(viewModelScope)
    )
    var upcomingMovies: Flow<PagingData<MovieUiModel>> by mutableStateOf(
        getUpcomingMoviesUseCase.execute()
            .map { pagingData -> pagingData.map { MovieUiMapper.mapToUiModel(it) } }
            .cachedIn(viewModelScope)
    )

    // Top 5 movies state
    private var _top5Movies = mutableStateOf<List<MovieUiModel>>(emptyList())
    /**
     * Exposed as read-only State so that only fetchTop5Movies changes the list; it stays empty
     * until the first load succeeds.
     */
    val top5Movies: State<List<MovieUiModel>> = _top5Movies

    init {
        fetchTop5Movies()
    }

    private fun fetchTop5Movies() {
        // viewModelScope cancels this load when the ViewModel is cleared; two quick calls can run
        // at the same time, and whichever finishes last sets the list.
        viewModelScope.launch {
            // A failed load keeps the current list: the lists below show the failure and their
            // Retry calls refresh(), which loads the top 5 again.
            val movies = runCatching { getTop5MoviesUseCase.execute() }.getOrElse { return@launch }
                .map { MovieUiMapper.mapToUiModel(it) }
            movies.forEach {
                Log.d("TOP5RATED","${it}")
            }
            Log.d(
                "TOP5RATED", "got top 5 ${movies.size}"
            )
            // viewModelScope runs on the main dispatcher, so readers of top5Movies pick up the new
            // list on their next recomposition.
            _top5Movies.value = movies // State update
        }
    }

    fun refresh() {
        // Assigning through the state delegate makes Compose readers stop collecting the old flow
        // and collect the one built here.
        popularMovies = getPopularMoviesUseCase.execute()
            .map { pagingData -> pagingData.map { MovieUiMapper.mapToUiModel(it) } }
            .cachedIn(viewModelScope)

        topRatedMovies = getTopRatedMoviesUseCase.execute()
            .map { pagingData -> pagingData.map { MovieUiMapper.mapToUiModel(it) } }
            .cachedIn(viewModelScope)

        upcomingMovies = getUpcomingMoviesUseCase.execute()
            .map { pagingData -> pagingData.map { MovieUiMapper.mapToUiModel(it) } }
            .cachedIn(viewModelScope)

        // Reload the top 5 movies as well
        fetchTop5Movies()
    }

    // Shows an interstitial ad, then runs onAdClosed
    fun showAdAndDoAction(onAdClosed: () -> Unit) {
        interstitialAdManager.showAd(onAdClosed)
    }
}
