/*
 * Screen state for one series' providers, including which key of the providers' regions map is
 * selected.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.providers

data class SerieProvidersUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val serieProviders: SerieProvidersUiModel? = null,
    val selectedRegion: String? = null

)
