/*
 * Suspends on the repository's top-five call, logs how many entries came back and returns that
 * same list unchanged.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import android.util.Log
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.repository.MovieRepository

class GetTop5MoviesUseCaseImpl(
    private val movieRepository: MovieRepository
) : GetTop5MoviesUseCase {
    override suspend fun execute(): List<MovieEntity> {
        val top5 = movieRepository.getTop5Popular()
        // The size is only logged, not checked, so an empty or short list still passes through.
        Log.d("TOP5RATED","use case   ${top5.size}")
       return top5
    }
}
