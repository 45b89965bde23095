/*
 * Implements movie search through an injectable constructor by passing the query to the repository
 * untouched. Blank, untrimmed or repeated queries are not filtered here and reach the repository
 * as given.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.repository.MovieRepository

class SearchMovieUseCaseImpl @Inject constructor(
    private val repository: MovieRepository
) : SearchMovieUseCase {
    override fun execute(query: String): Flow<PagingData<MovieEntity>> {
        return repository.searchMovies(query)
    }
}
