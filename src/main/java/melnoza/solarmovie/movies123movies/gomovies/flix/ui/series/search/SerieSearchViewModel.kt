/*
 * Holds the series search screen's typed query in a StateFlow and its paged results in Compose
 * state. Query-change events only update the stored text. A Search event builds a new paged flow
 * from that stored text and swaps it into series, which the UI then collects.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.search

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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.SearchSerieUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.mapper.SerieMapper
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.model.SerieUiModel

@HiltViewModel
class SerieSearchViewModel @Inject constructor(
    private val searchSerieUseCase: SearchSerieUseCase,
    private val interstitialAdManager: InterstitialAdManager,
) : ViewModel() {
    /**
     * Only OnQueryChanged writes this state here, and search reads the query back from it, so the
     * query must be set before Search fires.
     */
    private val _uiState = MutableStateFlow(SerieSearchState())
    val uiState: StateFlow<SerieSearchState> = _uiState.asStateFlow()

    // Starts with results for "a" until the user runs a search
    var series: Flow<PagingData<SerieUiModel>> by mutableStateOf(
        searchSerieUseCase.execute(query = "a")
            .map { series -> series.map { SerieMapper.fromEntityToUiModel(it) } }
            .cachedIn(viewModelScope)
    )

    /**
     * Each call replaces series with a fresh flow, and cachedIn keeps that flow's loaded pages for
     * as long as the ViewModel lives.
     */
    private fun search(query: String){
        viewModelScope.launch {
            series = searchSerieUseCase.execute(query = query)
                .map { series -> series.map { SerieMapper.fromEntityToUiModel(it) } }
                .cachedIn(viewModelScope)
        }
    }

    /**
     * Search runs on the last stored query, so after OnQueryChanged("dune") a Search calls
     * execute(query = "dune").
     */
    fun onEvent(event: SerieSearchEvents) {
        when (event) {
            is SerieSearchEvents.Search -> search(_uiState.value.searchQuery)
            is SerieSearchEvents.OnQueryChanged -> _uiState.value =
                _uiState.value.copy(
                    searchQuery = event.query
                )
        }
    }



    /**
     * The callback goes straight to the ad manager, which decides when it runs.
     */
    fun showAdAndDoAction(onAdClosed: () -> Unit) {
        interstitialAdManager.showAd(onAdClosed)
    }
}
