/*
 * A single-method contract that returns a movie's providers as a flow of Resource states for a
 * given id.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieProviders
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource

interface GetMovieProvidersUseCase {
    fun execute(movieId: Int): Flow<Resource<MovieProviders>>
}
