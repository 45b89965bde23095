/*
 * Holds the display data for one watch provider: logo, name, display priority and link.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders

data class ProviderUiModel(
    val logoPath: String?,
    val providerId: Int,
    val providerName: String,
    val displayPriority: Int,
    val providerPath: String?
)
