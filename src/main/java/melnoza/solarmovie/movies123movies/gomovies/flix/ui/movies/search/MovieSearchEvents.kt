/*
 * Events the search screen sends: a query edit carrying the new text, or a search request.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.movies.search

sealed class MovieSearchEvents {
    data class OnQueryChanged(val query: String) : MovieSearchEvents()
    class Search : MovieSearchEvents()
}
