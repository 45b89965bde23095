/*
 * Pairs one series with its watch providers, kept in a map from region name to that region's
 * provider data.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.providers

import melnoza.solarmovie.movies123movies.gomovies.flix.ui.model.SerieUiModel
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders.ProviderRegionUiModel

data class SerieProvidersUiModel(
    val serie: SerieUiModel,
    val regions: Map<String, ProviderRegionUiModel>
)
