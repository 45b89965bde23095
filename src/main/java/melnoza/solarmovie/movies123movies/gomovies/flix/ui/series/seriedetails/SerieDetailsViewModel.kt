/*
 * Loads one serie's details through the use case and publishes them as a single UI state, and
 * hands ad display to the ad manager. fetchSeriesDetails collects the use case's flow in
 * viewModelScope and maps each Resource to a fresh SerieDetailsUiState. The private mutable flow
 * is written only here and is exposed read-only as uiState. The fetchJob field keeps a newer
 * request from being overwritten by an older one.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.seriedetails

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetSerieDetailsUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.mapper.SerieMapper
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource

@HiltViewModel
class SerieDetailsViewModel @Inject constructor(
    private val getSerieDetailsUseCase: GetSerieDetailsUseCase,
    private val interstitialAdManager: InterstitialAdManager
) : ViewModel(){
    /**
     * Every update replaces the whole state object, so a loading or error state clears any serie
     * shown before.
     */
    private val _uiState: MutableStateFlow<SerieDetailsUiState> =
        MutableStateFlow(SerieDetailsUiState())
    val uiState: StateFlow<SerieDetailsUiState> = _uiState.asStateFlow()
    /**
     * Null until the first fetch, so the first cancel is skipped.
     */
    private var fetchJob: Job? = null
    /**
     * Each call cancels the collection before it, so the state shows the serie asked for last.
     */
    fun fetchSeriesDetails(serieId: Int) {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            Log.d("SERIEDETAILS","calling fetch serie details $serieId")
            getSerieDetailsUseCase.execute(serieId)
                .onStart {
                    // Runs before the use case emits anything, so the screen shows loading even if
                    // the first Resource is slow to arrive.
                    _uiState.value = SerieDetailsUiState(isLoading = true)
                }
                .catch { e ->
                    _uiState.value = SerieDetailsUiState(error = e.message)
                }
                .collect { result ->
                    when (result) {
                        is Resource.Loading -> _uiState.value = SerieDetailsUiState(isLoading = true)
                        is Resource.Success -> {
                            // The !! assumes a Success always carries non-null data; the mapper
                            // turns the entity into the UI model.
                            val uiModel = SerieMapper.fromEntityToUiModel(result.data!!)
                            _uiState.value = SerieDetailsUiState(serie = uiModel)
                        }
                        is Resource.Error -> _uiState.value = SerieDetailsUiState(error = result.message)
                    }
                }
        }
    }
    fun showAdAndDoAction(onAdClosed: () -> Unit) {
        // The callback goes unchanged to the ad manager, which decides when it runs.
        interstitialAdManager.showAd(onAdClosed)
    }
}
