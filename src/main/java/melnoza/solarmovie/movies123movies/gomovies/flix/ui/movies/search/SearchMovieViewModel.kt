/*
 * Keeps the state for a movie search screen: the query text in a StateFlow, and a paged movie Flow
 * held in Compose state. OnQueryChanged events only store the text. A Search event then reads the
 * stored text and replaces the Flow with new results from the use case, with each movie mapped to
 * a UI model. Ads are handed off to the injected manager.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.movies.search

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

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.SearchMovieUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.mapper.MovieUiMapper
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.model.MovieUiModel

@HiltViewModel
class SearchMovieViewModel @Inject constructor(
        private val searchMovieUseCase: SearchMovieUseCase,
        private val interstitialAdManager: InterstitialAdManager,
): ViewModel() {

    private val _uiState = MutableStateFlow(MovieSearchState())
    val uiState: StateFlow<MovieSearchState> = _uiState.asStateFlow()

    /**
     * Starts with results for "a", so the list has items before any search runs. Because the Flow
     * is held in Compose state, assigning a new one makes observing composables switch to it.
     */
    var movies: Flow<PagingData<MovieUiModel>> by mutableStateOf(
            searchMovieUseCase.execute("a").map {
                it.map { movie -> MovieUiMapper.mapToUiModel(movie) }
            }.cachedIn(viewModelScope)
    )

    private fun search(query:String){
        // An empty query falls back to "a" so the list is never empty
        val queryTransformed = query.ifEmpty { "a" }
        viewModelScope.launch {
            // Each search builds a new Flow, cached in viewModelScope, and replaces the previous
            // one.
            movies = searchMovieUseCase.execute(queryTransformed).map {
                it.map { movie -> MovieUiMapper.mapToUiModel(movie) }
            }.cachedIn(viewModelScope)
        }
    }

    fun onEvent(event: MovieSearchEvents){
        when(event){
            is MovieSearchEvents.OnQueryChanged -> {
                // copy changes only searchQuery and keeps the rest of the state.
                _uiState.value = _uiState.value.copy(searchQuery = event.query)
            }
            is MovieSearchEvents.Search -> {
                // Searches with the last stored query, so OnQueryChanged must come before Search
                // for new text to apply.
                search(_uiState.value.searchQuery)
            }
        }

    }

    fun showAdAndDoAction(onAdClosed: () -> Unit) {
        interstitialAdManager.showAd(onAdClosed)
    }

}
