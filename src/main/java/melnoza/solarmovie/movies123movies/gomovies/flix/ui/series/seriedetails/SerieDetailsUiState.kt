/*
 * Holds one snapshot of the details screen; defaults mean idle, no series, no error.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.seriedetails

import melnoza.solarmovie.movies123movies.gomovies.flix.ui.model.SerieUiModel

data class SerieDetailsUiState(
    val isLoading: Boolean = false,
    val serie: SerieUiModel? = null,
    val error: String? = null
)
