/*
 * Implements the popular-series contract by returning the SeriesRepository paged flow unchanged.
 * Paging, mapping and errors are left to the repository and to whatever collects the paged data.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.repository.SeriesRepository

class GetPopularSeriesUseCaseImpl(
    private val seriesRepository: SeriesRepository
): GetPopularSeriesUseCase {
    override fun execute(): Flow<PagingData<SerieEntity>> {
        return seriesRepository.getPopularSeries()
    }
}
