/*
 * Events the series search screen sends to its view model.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.search

sealed class SerieSearchEvents {
    data class OnQueryChanged(val query: String) : SerieSearchEvents()
    class Search : SerieSearchEvents()
}
