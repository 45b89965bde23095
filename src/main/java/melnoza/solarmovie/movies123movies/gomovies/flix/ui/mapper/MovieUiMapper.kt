/*
 * Copies movie domain entities into MovieUiModel, field by field.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.mapper

import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.model.MovieUiModel

object MovieUiMapper {

    fun mapToUiModel(movieEntity: MovieEntity): MovieUiModel = MovieUiModel(
        id = movieEntity.id,
        title = movieEntity.title,
        overview = movieEntity.overview,
        posterPath = movieEntity.posterPath,
        releaseDate = movieEntity.releaseDate,
        voteAverage = movieEntity.voteAverage,
        similar = movieEntity.similar.map {
            // Similar movies are built inline with empty similar lists. Only one level of similar
            // movies survives, and a similar movie's own similar list is dropped.
            MovieUiModel(
                id = it.id,
                title = it.title,
                overview = it.overview,
                posterPath = it.posterPath,
                releaseDate = it.releaseDate,
                voteAverage = it.voteAverage,
                similar = emptyList(),
            )
        }
    )

    /**
     * Keeps the input's order and size. An empty list gives an empty list.
     */
    fun mapToUiModelList(movieEntities: List<MovieEntity>): List<MovieUiModel> = movieEntities.map(::mapToUiModel)
}
