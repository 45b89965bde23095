/*
 * A suspending contract that returns a list of movies in one call.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity

interface GetTop5MoviesUseCase {
   suspend fun execute(): List<MovieEntity>
}
