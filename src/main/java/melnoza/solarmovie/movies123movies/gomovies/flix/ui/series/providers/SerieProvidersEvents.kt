package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.providers

/**
 * Events sent from the screen to SerieProvidersViewModel.onEvent.
 */
sealed class SerieProvidersEvents {
    data class OnRegionSelected(val region: String) : SerieProvidersEvents()
    data class OnSetSerieId(val id: Int) : SerieProvidersEvents()
}
