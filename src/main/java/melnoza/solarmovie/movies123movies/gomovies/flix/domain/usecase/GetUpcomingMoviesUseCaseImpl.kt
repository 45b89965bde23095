/*
 * Implements the upcoming-movies contract by returning the injected repository's paged flow
 * unchanged. It adds no filtering or mapping, so any change to the results belongs in the
 * repository.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.repository.MovieRepository

class GetUpcomingMoviesUseCaseImpl(
    private val moviesRepository: MovieRepository
) : GetUpcomingMoviesUseCase {
   override fun execute(): Flow<PagingData<MovieEntity>> {
        return moviesRepository.getUpcomingMovies()
    }
}
