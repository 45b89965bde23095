/*
 * Converts movie payloads from the remote API into MovieEntity domain objects. Absent text becomes
 * "N/A", absent numbers become zero, and image paths are prefixed with the shared image base URL.
 * List items always get an empty similar list, while detail payloads map their nested similar
 * movies through the list-item overload.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.data.mapper

import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model.MovieDetailsResponse
import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model.MovieResponse
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Constants

object MovieMapper {

    fun mapToDomain(movie: MovieResponse): MovieEntity {
        // Both image paths get the w500 image base; a missing backdropPath becomes "N/A".
        return MovieEntity(
            id = movie.id,
            title = movie.title ?: "N/A",
            overview = movie.overview ?: "N/A",
            posterPath = Constants.IMAGE_BASE_URL + movie.posterPath,
            backdropPath = movie.backdropPath?.let { Constants.IMAGE_BASE_URL + it } ?: "N/A",
            releaseDate = movie.releaseDate ?: "N/A",
            voteAverage = movie.voteAverage ?: 0.0,
            voteCount = movie.voteCount ?: 0,
            popularity = movie.popularity ?: 0.0,
            similar = emptyList(),
        )
    }

    /**
     * Maps each item with the list-item overload, so the output keeps the input's size and order.
     */
    fun mapToDomainList(movies: List<MovieResponse>): List<MovieEntity> {
        return movies.map { mapToDomain(it) }
    }

    /**
     * Detail overload. The backdrop path is prefixed without a null fallback, and similar is
     * filled by mapping each nested result. A missing similar block or result list yields an empty
     * list.
     */
    fun mapToDomain(movie: MovieDetailsResponse): MovieEntity {
        return MovieEntity(
            id = movie.id,
            title = movie.title ?: "N/A",
            overview = movie.overview ?: "N/A",
            posterPath = Constants.IMAGE_BASE_URL + movie.posterPath,
            backdropPath = Constants.IMAGE_BASE_URL + movie.backdropPath,
            releaseDate = movie.releaseDate ?: "N/A",
            voteAverage = movie.voteAverage ?: 0.0,
            voteCount = movie.voteCount ?: 0,
            popularity = movie.popularity ?: 0.0,
            similar = movie.similar?.results?.map { mapToDomain(it) } ?: emptyList(),
        )
    }

}
