/*
 * Turns watch-provider payloads into domain objects. Each provider's logo path gets the image base
 * URL, and each region's four offer lists are mapped provider by provider. The region map is
 * re-keyed by display name and paired with the already mapped movie; SeriesMapper reuses
 * mapProviderRegion for series.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.data.mapper

import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model.ProviderRegionResponse
import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model.ProviderResponse
import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model.ProvidersResponse
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieProviders
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.Provider
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.ProviderRegion
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Constants
import melnoza.solarmovie.movies123movies.gomovies.flix.util.RegionUtil

object ProviderMapper {
    /**
     * Only the logo path is changed; the id, name and display priority are copied as received.
     */
    fun mapProvider(dataProvider: ProviderResponse): Provider{
        return Provider(
            logoPath = Constants.IMAGE_BASE_URL + dataProvider.logoPath,
            providerId = dataProvider.providerId,
            providerName = dataProvider.providerName,
            displayPriority = dataProvider.displayPriority,
        )
    }

    /**
     * Rent, buy, flatrate and free each default to an empty list when absent, so callers can
     * iterate them without null checks. The link passes through unchanged.
     */
    fun mapProviderRegion(dataProviderRegion: ProviderRegionResponse): ProviderRegion {
        return ProviderRegion(
            link = dataProviderRegion.link,
            rent = dataProviderRegion.rent?.map { mapProvider(it) } ?: emptyList(),
            buy = dataProviderRegion.buy?.map { mapProvider(it) } ?: emptyList(),
            flatrate = dataProviderRegion.flatrate?.map { mapProvider(it) } ?: emptyList(),
            free = dataProviderRegion.free?.map { mapProvider(it) } ?: emptyList()
        )
    }

    fun mapMovieProvidersResponse(
        response: ProvidersResponse,
        movieDetails: MovieEntity,
    ): MovieProviders {
        // Region codes are turned into display names before the values are mapped. If two codes
        // give the same display name, mapKeys keeps the entry that comes later in iteration order.
        return MovieProviders(
            movie = movieDetails,
            regions = response.results
                .mapKeys { RegionUtil.getRegionDisplayName(it.key) }
                .mapValues { mapProviderRegion(it.value) }
        )
    }

}
