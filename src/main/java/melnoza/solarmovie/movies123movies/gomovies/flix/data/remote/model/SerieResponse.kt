package melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * A list entry, or the details when similar is appended (append_to_response=similar).
 */
data class SerieResponse(
    val adult: Boolean?,
    @SerializedName("backdrop_path") val backdropPath: String?,
    @SerializedName("genre_ids") val genreIds: List<Int>?,
    val id: Int,
    @SerializedName("origin_country") val originCountry: List<String>?,
    @SerializedName("original_language") val originalLanguage: String?,
    @SerializedName("original_name") val originalName: String?,
    val overview: String?,
    val popularity: Double?,
    @SerializedName("poster_path") val posterPath: String?,
    @SerializedName("first_air_date") val firstAirDate: String?,
    val name: String?,
    @SerializedName("vote_average") val voteAverage: Double?,
    @SerializedName("vote_count") val voteCount: Int?,
    val similar: SeriesResponse? = null,
)
