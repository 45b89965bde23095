/*
 * Implements series search through an injectable constructor by passing the query to
 * SeriesRepository untouched. Blank or untrimmed queries are not filtered here and reach the
 * repository exactly as given.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.repository.SeriesRepository

class SearchSerieUseCaseImpl @Inject constructor(
    private val repository: SeriesRepository
): SearchSerieUseCase {
    override fun execute(query: String): Flow<PagingData<SerieEntity>> {
        return repository.searchSeries(query)
    }
}
