/*
 * Implements the top-rated contract by returning the MovieRepository paged flow unchanged. How
 * pages are fetched, cached or refreshed is decided inside the repository.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.repository.MovieRepository

class GetTopRatedMoviesUseCaseImpl(
    private val movieRepository: MovieRepository
) : GetTopRatedMoviesUseCase {
    override fun execute(): Flow<PagingData<MovieEntity>>  {
        return movieRepository.getTopRatedMovies()
    }
}
