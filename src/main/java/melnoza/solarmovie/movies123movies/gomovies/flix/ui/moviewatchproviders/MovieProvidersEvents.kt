/*
 * Inputs the view model handles: a movie id to load, or a region picked by name.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders

sealed class MovieProvidersEvents {
    data class OnSetMovieId(val id: Int) : MovieProvidersEvents()
    data class OnRegionSelected(val region : String): MovieProvidersEvents()
}
