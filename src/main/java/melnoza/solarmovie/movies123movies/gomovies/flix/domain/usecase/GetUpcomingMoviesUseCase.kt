/*
 * A parameterless contract that exposes upcoming movies as a paged flow of MovieEntity.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity

interface GetUpcomingMoviesUseCase {
    fun execute(): Flow<PagingData<MovieEntity>>
}
