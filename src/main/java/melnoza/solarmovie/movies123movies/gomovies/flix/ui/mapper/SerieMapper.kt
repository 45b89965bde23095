/*
 * Converts series domain data into UI models. It delegates region mapping to MovieProvidersMapper,
 * so series and movie providers go through the same code path. fromEntityToUiModel does a
 * field-by-field copy and is also called by mapToUiModel for the series carried with its
 * providers.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.mapper

import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.ProviderRegion
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieProviders
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.model.SerieUiModel
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.providers.SerieProvidersUiModel

object SerieMapper {

    /**
     * Region keys are preserved through mapValues. Each region value goes through the movie
     * mapper's region conversion, including its shared-link rule for providerPath.
     */
    fun mapToUiModel(serieProviders: SerieProviders): SerieProvidersUiModel =
        SerieProvidersUiModel(
            serie = fromEntityToUiModel(serieProviders.serie),
            regions = serieProviders.regions.mapValues { MovieProvidersMapper.mapProviderRegionToUiModel(it.value) }
        )

    /**
     * All scalar and list fields are copied directly. Only similar is transformed.
     */
    fun fromEntityToUiModel(serieEntity: SerieEntity): SerieUiModel = SerieUiModel(
        id = serieEntity.id,
        adult = serieEntity.adult,
        backdropPath = serieEntity.backdropPath,
        genreIds = serieEntity.genreIds,
        originCountry = serieEntity.originCountry,
        originalLanguage = serieEntity.originalLanguage,
        originalName = serieEntity.originalName,
        overview = serieEntity.overview,
        popularity = serieEntity.popularity,
        posterPath = serieEntity.posterPath,
        firstAirDate = serieEntity.firstAirDate,
        name = serieEntity.name,
        voteAverage = serieEntity.voteAverage,
        voteCount = serieEntity.voteCount,
        similar = serieEntity.similar.map {
            // Nested series get empty similar lists, so only one level of similar series is kept.
            // This matches how MovieUiMapper treats similar movies.
            SerieUiModel(
                id = it.id,
                adult = it.adult,
                backdropPath = it.backdropPath,
                genreIds = it.genreIds,
                originCountry = it.originCountry,
                originalLanguage = it.originalLanguage,
                originalName = it.originalName,
                overview = it.overview,
                popularity = it.popularity,
                posterPath = it.posterPath,
                firstAirDate = it.firstAirDate,
                name = it.name,
                voteAverage = it.voteAverage,
                voteCount = it.voteCount,
                similar = emptyList(),
            )
        }
    )
}
