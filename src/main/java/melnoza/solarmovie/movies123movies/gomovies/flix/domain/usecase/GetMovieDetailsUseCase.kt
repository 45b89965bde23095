/*
 * A single-method contract for fetching one movie's details as a flow of Resource states, keyed by
 * id.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource

interface GetMovieDetailsUseCase {
    fun execute(movieId: Int): Flow<Resource<MovieEntity>>
}
