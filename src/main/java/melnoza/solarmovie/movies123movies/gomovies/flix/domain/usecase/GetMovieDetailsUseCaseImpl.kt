/*
 * Implements the details contract by passing the id straight to the injected MovieRepository. No
 * caching, mapping or error handling happens here, so all loading and failure states come from the
 * repository's flow.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.repository.MovieRepository
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource

class GetMovieDetailsUseCaseImpl(
    private val movieRepository: MovieRepository
) : GetMovieDetailsUseCase {
    override fun execute(movieId: Int): Flow<Resource<MovieEntity>> {
        return movieRepository.getMovieDetails(movieId)
    }
}
