/*
 * Domain model of a serie: the fields of SerieResponse made non-null, with similar series as a
 * list of this same type.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.model

data class SerieEntity(
    val id: Int,
    val adult: Boolean,
    val backdropPath: String,
    val genreIds: List<Int>,
    val originCountry: List<String>,
    val originalLanguage: String,
    val originalName: String,
    val overview: String,
    val popularity: Double,
    val posterPath: String,
    val firstAirDate: String,
    val name: String,
    val voteAverage: Double,
    val voteCount: Int,
    val similar: List<SerieEntity>,
)
