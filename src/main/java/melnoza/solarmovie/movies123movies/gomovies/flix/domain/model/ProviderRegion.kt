package melnoza.solarmovie.movies123movies.gomovies.flix.domain.model

/**
 * The providers of one region, by way of watching, and the region's watch page.
 */
data class ProviderRegion(
    val link: String,
    val rent: List<Provider>,
    val buy: List<Provider>,
    val flatrate: List<Provider>,
    val free: List<Provider>,
)
