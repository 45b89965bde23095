/*
 * Exposes popular series as a paged flow of UI models for Compose, mapping each entity through
 * SerieMapper. It also passes ad requests on to the injected interstitial ad manager.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.popular

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.map

import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetPopularSeriesUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.mapper.SerieMapper

@HiltViewModel
class PopularSeriesViewModel @Inject constructor(
    private val getPopularSeriesUseCase: GetPopularSeriesUseCase,
    private val interstitialAdManager: InterstitialAdManager,
): ViewModel() {
    /**
     * This is Compose state, so when refresh replaces the flow, collectors switch to the new one.
     * cachedIn keeps loaded pages in viewModelScope, so a new collector reuses them instead of
     * reloading.
     */
    var popularSeries by mutableStateOf(
        getPopularSeriesUseCase.execute()
            .map {
                    pagingData -> pagingData.map {
                        SerieMapper.fromEntityToUiModel(it)
            }
            }.cachedIn(viewModelScope)
    )

    fun refresh() {
        popularSeries = getPopularSeriesUseCase.execute()
            .map {
                    pagingData -> pagingData.map {
                SerieMapper.fromEntityToUiModel(it)
            }
            }.cachedIn(viewModelScope)
    }

    /**
     * Passes the callback to the ad manager, which decides when onAdClosed runs.
     */
    fun showAdAndDoAction(onAdClosed: () -> Unit) {
        interstitialAdManager.showAd(onAdClosed)
    }

}
