/*
 * Screen data pairing one movie with its provider groups, keyed by region name.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders

import melnoza.solarmovie.movies123movies.gomovies.flix.ui.model.MovieUiModel

data class MovieProvidersUiModel(
    val movie: MovieUiModel,
    val regions: Map<String, ProviderRegionUiModel>,
)
