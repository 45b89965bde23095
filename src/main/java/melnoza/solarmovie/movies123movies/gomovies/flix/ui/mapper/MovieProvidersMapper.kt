/*
 * Turns domain watch-provider data for a movie into UI models, reusing MovieUiMapper for the movie
 * itself. Data flows from mapToUiModel to mapProviderRegionToUiModel for each region, then to
 * mapProviderToUiModel for each provider. The result keeps the same region keys.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.mapper

import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieProviders
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.Provider
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.ProviderRegion
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders.MovieProvidersUiModel
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders.ProviderRegionUiModel
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders.ProviderUiModel

object MovieProvidersMapper {

    /**
     * mapValues keeps every region key and replaces only each value, so the map's key set is
     * unchanged.
     */
    fun mapToUiModel(movieProviders: MovieProviders): MovieProvidersUiModel =
        MovieProvidersUiModel(
            movie = MovieUiMapper.mapToUiModel(movieProviders.movie),
            movieProviders.regions.mapValues { mapProviderRegionToUiModel(it.value) }
        )

    /**
     * This is public so SerieMapper can reuse it. Each of the four lists is mapped separately, so
     * a region with 2 rent and 1 buy entries yields 3 ProviderUiModels.
     */
    fun mapProviderRegionToUiModel(providerRegion: ProviderRegion): ProviderRegionUiModel =
        ProviderRegionUiModel(
            rent = providerRegion.rent.map { mapProviderToUiModel(it, providerRegion.link) },
            buy = providerRegion.buy.map { mapProviderToUiModel(it, providerRegion.link) },
            flatrate = providerRegion.flatrate.map { mapProviderToUiModel(it, providerRegion.link) },
            free = providerRegion.free.map { mapProviderToUiModel(it, providerRegion.link) },
        )

    /**
     * Every provider in a region gets that region's one link as providerPath, so they all share
     * the same path.
     */
    private fun mapProviderToUiModel(provider: Provider, link: String): ProviderUiModel =
        ProviderUiModel(
            logoPath = provider.logoPath,
            providerId = provider.providerId,
            providerName = provider.providerName,
            displayPriority = provider.displayPriority,
            providerPath = link
        )
}
