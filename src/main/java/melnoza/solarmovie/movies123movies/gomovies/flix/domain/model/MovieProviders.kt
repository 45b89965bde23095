package melnoza.solarmovie.movies123movies.gomovies.flix.domain.model

/**
 * regions is keyed by region display name.
 */
data class MovieProviders(
    val movie: MovieEntity,
    val regions: Map<String, ProviderRegion>,
)
