package melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * One page of a TMDB series list or search.
 */
data class SeriesResponse(
    val page: Int,
    val results: List<SerieResponse>,
    @SerializedName("total_pages") val totalPages: Int,
    @SerializedName("total_results") val totalResults: Int,
)
