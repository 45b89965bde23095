/*
 * A parameterless contract that exposes popular movies as a paged flow of MovieEntity.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity

interface GetPopularMoviesUseCase {
    fun execute(): Flow<PagingData<MovieEntity>>
}
