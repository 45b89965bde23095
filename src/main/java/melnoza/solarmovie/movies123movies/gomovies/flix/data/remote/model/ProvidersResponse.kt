package melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model

/**
 * Watch providers of one title, keyed by region code (e.g. "US").
 */
data class ProvidersResponse(
    val id: Int,
    val results: Map<String, ProviderRegionResponse>,
)
