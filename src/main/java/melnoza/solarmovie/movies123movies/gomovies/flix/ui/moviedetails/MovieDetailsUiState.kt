/*
 * Immutable snapshot the details screen renders; movie and error start null, so nothing shows by
 * default.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviedetails

import melnoza.solarmovie.movies123movies.gomovies.flix.ui.model.MovieUiModel

data class MovieDetailsUiState(
    val isLoading: Boolean = false,
    val movie: MovieUiModel? =null,
    val error: String? = null
)
