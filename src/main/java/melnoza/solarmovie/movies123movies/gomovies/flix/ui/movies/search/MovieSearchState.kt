/*
 * Search screen state, starting with an empty query, not loading, and no error.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.movies.search

data class MovieSearchState(
    val searchQuery: String = "",
    val isLoading: Boolean? = false,
    val error: String? = null
)
