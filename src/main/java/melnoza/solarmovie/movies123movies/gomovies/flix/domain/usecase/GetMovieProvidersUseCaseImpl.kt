/*
 * Implements the providers contract by passing the id unchanged to the injected MovieRepository
 * and returning its flow as it is, so every Resource loading and error state comes from the
 * repository.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieProviders
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.repository.MovieRepository
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource

class GetMovieProvidersUseCaseImpl(
    private val movieRepository: MovieRepository
) : GetMovieProvidersUseCase {
    override fun execute(movieId: Int): Flow<Resource<MovieProviders>> {
        return movieRepository.getMovieProviders(movieId)
    }
}
