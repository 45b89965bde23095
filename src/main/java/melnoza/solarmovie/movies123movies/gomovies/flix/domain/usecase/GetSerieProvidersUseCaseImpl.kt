/*
 * Implements the series providers contract through an injectable constructor. It passes the id
 * unchanged to SeriesRepository and returns its flow as it is, so every Resource state comes from
 * the repository.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieProviders
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.repository.SeriesRepository
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource

class GetSerieProvidersUseCaseImpl @Inject constructor(
    private val repository: SeriesRepository
): GetSerieProvidersUseCase {
    override fun execute(serieId: Int): Flow<Resource<SerieProviders>> {
        return repository.getSerieProviders(serieId)
    }
}
