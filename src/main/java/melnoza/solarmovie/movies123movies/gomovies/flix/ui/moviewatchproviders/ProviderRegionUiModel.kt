/*
 * Providers for one region, split into four lists: rent, buy, flatrate and free.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders

data class ProviderRegionUiModel(
    val rent : List<ProviderUiModel>,
    val buy : List<ProviderUiModel>,
    val flatrate : List<ProviderUiModel>,
    val free : List<ProviderUiModel>
)
