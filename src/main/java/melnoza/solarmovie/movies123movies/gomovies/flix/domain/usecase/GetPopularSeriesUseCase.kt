/*
 * A parameterless contract that exposes popular series as a paged flow of SerieEntity.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieEntity

interface GetPopularSeriesUseCase {
    fun execute(): Flow<PagingData<SerieEntity>>
}
