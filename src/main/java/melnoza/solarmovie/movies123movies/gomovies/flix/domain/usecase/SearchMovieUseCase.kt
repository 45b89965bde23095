/*
 * A contract that turns a query string into a paged flow of matching movies.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity

interface SearchMovieUseCase {
    fun execute(query: String): Flow<PagingData<MovieEntity>>
}
