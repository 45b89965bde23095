/*
 * Loads one movie's details through the use case and publishes them as one read-only state flow
 * for the UI to observe. Each update replaces the whole state object, so a loading flag, movie or
 * error from an earlier update never lingers beside a newer one. Starting a fetch cancels the
 * stored job, so only the latest request keeps writing state. Ad display is handed to the injected
 * ad manager together with the caller's callback.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviedetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetMovieDetailsUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.InterstitialAdManager
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.mapper.MovieUiMapper
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource

@HiltViewModel
class MovieDetailsViewModel @Inject constructor(
    private val getMovieDetailsUseCase: GetMovieDetailsUseCase,
    private val interstitialAdManager: InterstitialAdManager
) : ViewModel() {
    
    /**
     * Only this class writes the mutable flow; observers get the read-only view below.
     */
    private val _uiState = MutableStateFlow(MovieDetailsUiState())
    val uiState: StateFlow<MovieDetailsUiState> = _uiState.asStateFlow()
    /**
     * Stays null until the first fetch, so the first cancel does nothing.
     */
    private var fetchJob: Job? = null
    
    fun fetchMovieDetails(movieId: Int) {
        // Each call cancels the collection before it, so a late answer for an earlier movie can't
        // replace the one asked for last.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            getMovieDetailsUseCase.execute(movieId)
                .onStart {
                    // Runs before the use case emits anything, so the screen shows loading even if
                    // the first emission is slow.
                    _uiState.value = MovieDetailsUiState(isLoading = true)
                }
                .catch { error ->
                    _uiState.value = MovieDetailsUiState(error = error.message)
                }
                .collect { resource ->
                    when (resource) {
                        is Resource.Loading -> {
                            _uiState.value = MovieDetailsUiState(isLoading = true)
                        }
                        is Resource.Success -> {
                            // The movie is mapped to its UI model here, so observers never receive
                            // the domain object.
                            _uiState.value = MovieDetailsUiState(
                                movie = MovieUiMapper.mapToUiModel(resource.data!!)
                            )
                        }
                        is Resource.Error -> {
                            _uiState.value = MovieDetailsUiState(
                                error = resource.message
                            )
                        }
                    }
                }
        }
    }
    
    fun showAdAndDoAction(onAdClosed: () -> Unit) {
        // When the callback runs is up to the ad manager.
        interstitialAdManager.showAd(onAdClosed)
    }
}
