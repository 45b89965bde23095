/*
 * Immutable snapshot of the series search screen: query, loading flag and error.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.search

data class SerieSearchState(
    val searchQuery: String = "",
    val isLoading: Boolean? = false,
    val error: String? = null
)
