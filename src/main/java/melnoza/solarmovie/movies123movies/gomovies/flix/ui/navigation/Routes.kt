/*
 * Keeps the navigation route patterns and builds concrete routes from them. The patterns put
 * braces around argument names, and each builder fills that same argument with a number.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.navigation

object Routes {
    const val MOVIES_HOME_SCREEN = "moviesList"
    const val SEARCH_HOME_SCREEN = "search"
    const val SERIES_HOME_SCREEN = "seriesList"
    const val MOVIE_DETAILS_SCREEN = "movieDetails/{movieId}"
    const val SERIE_DETAILS_SCREEN = "serieDetails/{serieId}"
    const val MOVIE_WATCH_PROVIDERS_SCREEN = "movieProviders/{movieId}"
    const val SERIE_WATCH_PROVIDERS_SCREEN = "serieProviders/{serieId}"

    /**
     * For example, movieDetailsRoute(42) gives movieDetails/42, which matches
     * MOVIE_DETAILS_SCREEN.
     */
    fun movieDetailsRoute(movieId: Int) = "movieDetails/$movieId"
    fun serieDetailsRoute(serieId: Int) = "serieDetails/$serieId"
    fun movieProvidersRoute(movieId: Int) = "movieProviders/$movieId"
    fun serieProvidersRoute(movieId: Int) = "serieProviders/$movieId"
}
