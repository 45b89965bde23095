/*
 * Holds the movie data a screen shows, and implements UiModel through id and posterPath.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.model

data class MovieUiModel(
    override val id: Int,
    val title: String,
    val overview: String,
    override val posterPath: String,
    val releaseDate: String,
    val voteAverage: Double,
    val similar: List<MovieUiModel>,
) : UiModel
