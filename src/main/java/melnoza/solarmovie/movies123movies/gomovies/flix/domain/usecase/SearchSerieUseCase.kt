/*
 * A contract that turns a query string into a paged flow of matching series.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieEntity

interface SearchSerieUseCase {
    fun execute(query: String): Flow<PagingData<SerieEntity>>
}
