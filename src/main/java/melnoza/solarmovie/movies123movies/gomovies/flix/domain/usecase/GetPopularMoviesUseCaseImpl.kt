/*
 * Implements the popular-movies contract by returning the repository's paged flow unchanged. Page
 * loading, keys and refresh behaviour are all set by the repository's paging setup.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.repository.MovieRepository

class GetPopularMoviesUseCaseImpl(
    private val movieRepository: MovieRepository
) : GetPopularMoviesUseCase {
    override fun execute(): Flow<PagingData<MovieEntity>>  {
        return movieRepository.getPopularMovies()
    }
}
