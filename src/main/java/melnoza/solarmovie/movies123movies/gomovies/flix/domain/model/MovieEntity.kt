/*
 * Domain model of a movie, with non-null fields and its similar movies as a list.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.model

/**
 * The type nests itself through similar.
 */
data class MovieEntity(
    val id: Int,
    val title: String,
    val overview: String,
    val posterPath: String,
    val backdropPath: String,
    val releaseDate: String,
    val voteAverage: Double,
    val voteCount: Int,
    val popularity: Double,
    val similar: List<MovieEntity>,
)
