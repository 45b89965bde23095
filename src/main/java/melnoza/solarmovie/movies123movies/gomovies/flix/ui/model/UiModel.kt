/*
 * Holds the id and posterPath shared by movie and series UI models.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.model

interface UiModel {
    val id: Int
    val posterPath: String
}
