package melnoza.solarmovie.movies123movies.gomovies.flix.domain.model

/**
 * regions is keyed by region display name.
 */
data class SerieProviders(
    val serie: SerieEntity,
    val regions: Map<String, ProviderRegion>,
)
