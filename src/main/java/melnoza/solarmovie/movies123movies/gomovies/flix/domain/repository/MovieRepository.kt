/*
 * Declares the movie data source that the use cases delegate to. It offers paged flows for the
 * lists and for search, and Resource-wrapped flows for details and providers looked up by id.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.repository

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieProviders
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource

interface MovieRepository {
    fun getPopularMovies(): Flow<PagingData<MovieEntity>>
    fun getTopRatedMovies() :Flow<PagingData<MovieEntity>>

    /**
     * This is the only suspending, non-paged member, so callers get a whole list at once and must
     * call it from a coroutine.
     */
    suspend fun getTop5Popular(): List<MovieEntity>
    fun getUpcomingMovies() : Flow<PagingData<MovieEntity>>
    fun searchMovies(query: String): Flow<PagingData<MovieEntity>>
    fun getMovieProviders(movieId: Int): Flow<Resource<MovieProviders>>
    fun getMovieDetails(movieId: Int): Flow<Resource<MovieEntity>>
}
