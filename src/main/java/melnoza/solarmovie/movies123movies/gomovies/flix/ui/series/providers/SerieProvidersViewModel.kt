/*
 * Keeps the series providers screen state in a StateFlow that the screen observes. onEvent sends a
 * series id to a fetch that collects the use case's flow and fills in the mapped providers and a
 * default region. It sends a region choice to a plain state update. showAdAndDoAction hands a
 * callback to the interstitial ad manager.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.providers

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetSerieProvidersUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.mapper.SerieMapper
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource

@HiltViewModel
class SerieProvidersViewModel @Inject constructor(
    private val getSerieProvidersUseCase: GetSerieProvidersUseCase,
    private val interstitialAdManager: InterstitialAdManager

) : ViewModel() {

    /**
     * The only writable state. Every change replaces the whole value with a copy, and the screen
     * sees it only through uiState.
     */
    private val _uiState = MutableStateFlow(SerieProvidersUiState())
    val uiState: StateFlow<SerieProvidersUiState> = _uiState.asStateFlow()


    private fun fetchSerieProviders(serieId: Int) {
        // Set before the launch so loading shows at once; other fields, including any earlier
        // error, carry over.
        _uiState.value = _uiState.value.copy(isLoading = true)

        viewModelScope.launch {
            // An exception thrown by the flow ends loading and stores its message, which may be
            // null.
            getSerieProvidersUseCase.execute(serieId).catch { e ->
                _uiState.value = _uiState.value.copy(isLoading = false, error = e.message)
            }.collect { result ->
                when (result) {
                    is Resource.Success -> {
                        // Prefer a United States region, otherwise the first available one
                        val firstRegion = result.data?.regions?.keys?.firstOrNull { it.contains("United States") }
                            ?: result.data?.regions?.keys?.firstOrNull().orEmpty()
                        // With keys Canada and United States the region is United States, with
                        // Canada and France it is the first key, and with no data it is an empty
                        // string while serieProviders stays null.
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            serieProviders = result.data?.let { SerieMapper.mapToUiModel(it) },
                            selectedRegion = firstRegion
                        )
                    }

                    is Resource.Error -> {
                        _uiState.value = _uiState.value.copy(isLoading = false, error = result.message)
                    }

                    else -> {
                        // Any other Resource case only clears the loading flag.
                        _uiState.value = _uiState.value.copy(isLoading = false)
                    }
                }
            }
        }

    }

    private fun setRegion(region: String) {
        Log.d("PROVIDERS", "setting region $region")
        _uiState.value = _uiState.value.copy(selectedRegion = region)

    }

    /**
     * Single entry point from the screen, with each event type handled by one private method.
     */
    fun onEvent(event: SerieProvidersEvents) {
        when (event) {
            is SerieProvidersEvents.OnSetSerieId -> fetchSerieProviders(event.id)
            is SerieProvidersEvents.OnRegionSelected -> setRegion(event.region)
        }
    }

    fun showAdAndDoAction(onAdClosed: () -> Unit) {
        interstitialAdManager.showAd(onAdClosed)
    }
}
