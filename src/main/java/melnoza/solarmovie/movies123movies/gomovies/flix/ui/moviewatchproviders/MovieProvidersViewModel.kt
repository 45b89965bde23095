/*
 * Loads the watch providers for one movie and holds the result as a single state that the screen
 * observes. The screen sends events through onEvent. A movie id starts collecting a flow that
 * moves the state through loading to success or error. A region choice only changes the selected
 * region. On success a region is preselected from the raw data keys before the data is mapped to
 * the UI model. The ad method forwards its callback to the injected ad manager.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders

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
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetMovieProvidersUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.mapper.MovieProvidersMapper
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource

@HiltViewModel
class MovieProvidersViewModel @Inject constructor(
    private val getMovieProviders : GetMovieProvidersUseCase,
    private val interstitialAdManager: InterstitialAdManager
) : ViewModel() {

    /**
     * Single source of state; every handler replaces it with a copy, so fields it does not name
     * carry over.
     */
    private val _uiState = MutableStateFlow(MovieProvidersUiState())
    val uiState: StateFlow<MovieProvidersUiState> = _uiState.asStateFlow()

    private fun fetchMovieProviders(movieId:Int) {
        // Loading is set and any old error cleared before launching, so progress shows at once;
        // earlier providers stay until a result replaces them.
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            getMovieProviders.execute(movieId)
                .catch { e ->
                    Log.e("PROVIDERS ERROR", e.message+ " ${ e.localizedMessage}")

                    // Exceptions thrown by the flow end here; the stored error is null if the
                    // exception has no message.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        error = e.message
                    )
                }
                .collect { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            // Prefer a United States region, otherwise fall back to the first one
                            val regions = resource.data?.regions?.keys ?: emptySet()
                            // Example: keys Canada and United States of America pick the second;
                            // keys Canada and France pick whichever the key set yields first; no
                            // keys give null, stored below as empty text.
                            val selectedRegion = regions.firstOrNull { it.contains("United States") }
                                ?: regions.firstOrNull()
                            // If data is null, the key set is empty, so movieProviders becomes
                            // null and selectedRegion becomes empty text.
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                movieProviders = resource.data?.let { data ->
                                    MovieProvidersMapper.mapToUiModel(data)
                                },
                                selectedRegion = selectedRegion ?: ""
                            )
                        }

                        is Resource.Error -> {
                            // Earlier providers and region stay in place; only loading and error
                            // change.
                            _uiState.value = _uiState.value.copy(
                                isLoading = false,
                                error = resource.message,
                            )
                        }

                        else ->{
                            // Any other resource kind only ends loading.
                            _uiState.value = _uiState.value.copy(isLoading = false)
                        }
                    }
                }
        }
    }
    /**
     * Replaces only the selected region, stored as given; loading, error and data stay untouched.
     */
    private fun setRegion(region: String) {
        Log.d("PROVIDERS", "setting region $region")
        _uiState.value =
            _uiState.value.copy(selectedRegion = region)
    }

    /**
     * Single entry point for the screen; the when covers the sealed events, so a new event type
     * must be handled here.
     */
    fun onEvent(event: MovieProvidersEvents) {
        when (event) {
            is MovieProvidersEvents.OnSetMovieId -> fetchMovieProviders(event.id)
            is MovieProvidersEvents.OnRegionSelected -> setRegion(event.region)
        }
    }

    /**
     * The callback passes through unchanged; whether and when it runs is up to the ad manager.
     */
    fun showAdAndDoAction(onAdClosed: () -> Unit) {
        interstitialAdManager.showAd(onAdClosed)
    }

}
