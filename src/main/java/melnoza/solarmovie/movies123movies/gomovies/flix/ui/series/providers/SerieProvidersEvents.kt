package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.providers

/**
 * Events sent from the screen to SerieProvidersViewModel.onEvent; OnSetMovieId carries a series
 * id.
 */
sealed class SerieProvidersEvents {
    data class OnRegionSelected(val region: String) : SerieProvidersEvents()
    data class OnSetMovieId(val id: Int) : SerieProvidersEvents()
}
