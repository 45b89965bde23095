/*
 * Converts series payloads to SerieEntity and back, and builds the per-region provider view for a
 * series. Incoming nulls become empty strings, empty lists, false or zero, and both image paths
 * get the image base URL prefix. Provider regions are mapped through ProviderMapper, so movies and
 * series share one region format.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.data.mapper

import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model.ProvidersResponse
import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model.SerieResponse
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieProviders
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Constants
import melnoza.solarmovie.movies123movies.gomovies.flix.util.RegionUtil

object SeriesMapper {
    /**
     * Similar series are mapped by calling this same function on each similar result. Nesting is
     * followed as deep as the payload goes, and an absent similar block gives an empty list.
     */
    fun fromSeriesToEntity(series: SerieResponse): SerieEntity {
        return SerieEntity(
            id = series.id,
            adult = series.adult ?: false,
            backdropPath = Constants.IMAGE_BASE_URL + series.backdropPath,
            genreIds = series.genreIds ?: emptyList(),
            originCountry = series.originCountry ?: emptyList(),
            originalLanguage = series.originalLanguage ?: "",
            originalName = series.originalName ?: "",
            overview = series.overview ?: "",
            popularity = series.popularity ?: 0.0,
            posterPath = Constants.IMAGE_BASE_URL + series.posterPath,
            firstAirDate = series.firstAirDate ?: "",
            name = series.name ?: "",
            voteAverage = series.voteAverage ?: 0.0,
            voteCount = series.voteCount ?: 0,
            similar = series.similar?.results?.map { fromSeriesToEntity(it) } ?: emptyList()
        )
    }

    /**
     * Copies each listed field back one to one without stripping the image base URL, so the image
     * paths in the returned response stay full URLs. Similar is not passed to the constructor.
     */
    fun fromEntityToSeries(serieEntity: SerieEntity): SerieResponse {
        return SerieResponse(
            adult = serieEntity.adult,
            backdropPath = serieEntity.backdropPath,
            genreIds = serieEntity.genreIds,
            id = serieEntity.id,
            originCountry = serieEntity.originCountry,
            originalLanguage = serieEntity.originalLanguage,
            originalName = serieEntity.originalName,
            overview = serieEntity.overview,
            popularity = serieEntity.popularity,
            posterPath = serieEntity.posterPath,
            firstAirDate = serieEntity.firstAirDate,
            name = serieEntity.name,
            voteAverage = serieEntity.voteAverage,
            voteCount = serieEntity.voteCount
        )
    }

    fun mapSerieProvidersResponse(
        response: ProvidersResponse,
        serie: SerieEntity
    ): SerieProviders{
        // Region codes are replaced by display names first, then each region's provider lists are
        // mapped. Codes that share a display name collapse into one entry, and the later one is
        // kept.
        return SerieProviders(
            serie = serie,
            regions = response.results
                .mapKeys { RegionUtil.getRegionDisplayName(it.key) }
                .mapValues { ProviderMapper.mapProviderRegion(it.value) }
        )

    }
}
