package melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model

/**
 * TMDB leaves out a way of watching that has no provider in the region.
 */
data class ProviderRegionResponse(
    val link: String,
    val rent: List<ProviderResponse>?,
    val buy: List<ProviderResponse>?,
    val flatrate: List<ProviderResponse>?,
    val free: List<ProviderResponse>?,
)
