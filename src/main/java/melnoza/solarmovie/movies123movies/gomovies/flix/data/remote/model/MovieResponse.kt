/*
 * Gson model of one movie entry in a TMDB list page; every field but id is nullable, so readers
 * must handle null for each.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The same fields as MovieDetailsResponse, without similar.
 */
data class MovieResponse(
    val id: Int,
    val title: String?,
    val overview: String?,
    @SerializedName("poster_path") val posterPath: String?,
    @SerializedName("backdrop_path") val backdropPath: String?,
    @SerializedName("release_date") val releaseDate: String?,
    @SerializedName("vote_average") val voteAverage: Double?,
    @SerializedName("vote_count") val voteCount: Int?,
    val popularity: Double?,
)
