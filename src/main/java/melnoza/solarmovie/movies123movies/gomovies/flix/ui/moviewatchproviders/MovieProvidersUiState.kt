/*
 * Whole screen state; every field has a default, so a fresh instance means idle with nothing
 * loaded.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders

data class MovieProvidersUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val movieProviders: MovieProvidersUiModel? = null,
    val selectedRegion: String? = null,
)
