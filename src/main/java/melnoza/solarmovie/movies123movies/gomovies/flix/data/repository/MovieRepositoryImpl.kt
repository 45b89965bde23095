/*
 * Serves movie data from MoviesService to the domain layer in two forms: paged lists built by
 * Paging 3 Pagers, and single-result flows wrapped in Resource states. Each list method gives
 * MoviePagingSource a lambda that loads one numbered page from the service. The
 * pagingSourceFactory builds a new source whenever the pager invalidates. The detail and provider
 * flows emit Loading first, then either Success or an Error carrying the exception message.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import melnoza.solarmovie.movies123movies.gomovies.flix.data.datasource.MoviePagingSource
import melnoza.solarmovie.movies123movies.gomovies.flix.data.mapper.MovieMapper
import melnoza.solarmovie.movies123movies.gomovies.flix.data.mapper.ProviderMapper
import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.MoviesService
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieProviders
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.repository.MovieRepository
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource

class MovieRepositoryImpl @Inject constructor(
    private val movieService: MoviesService
) : MovieRepository {

    private companion object {
        /**
         * Used by all four pagers; PagingConfig also derives its default prefetch distance and
         * initial load size from this value.
         */
        const val PAGE_SIZE = 40
    }


    override fun getPopularMovies(): Flow<PagingData<MovieEntity>> {
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = {
                MoviePagingSource { page ->
                    movieService.getPopularMovies(page = page)
                }
            }
        ).flow
    }

    /**
     * The query is captured inside the factory lambda, so every page of this Pager uses the same
     * text; a new query needs a new call and a new flow.
     */
    override fun searchMovies(query: String): Flow<PagingData<MovieEntity>> {
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = {
                MoviePagingSource { page ->
                    movieService.searchMovie(query = query, page = page)
                }
            }
        ).flow
    }

    override fun getTopRatedMovies(): Flow<PagingData<MovieEntity>> {
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = {
                MoviePagingSource { page ->
                    movieService.getTopRated(page = page)
                }
            }
        ).flow
    }

    override fun getUpcomingMovies(): Flow<PagingData<MovieEntity>> {
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = {
                MoviePagingSource { page ->
                    movieService.getUpcoming(page = page)
                }
            }
        ).flow
    }



    override suspend fun getTop5Popular(): List<MovieEntity> {
        // No page is passed, so the service's default page is used; take(5) returns fewer items,
        // or none, when the results are shorter.
        val response = movieService.getPopularMovies()
        return response.results.take(5).map { MovieMapper.mapToDomain(it) }
    }

    /**
     * The catch after this builder turns any exception from the service or mapper into an Error
     * emission after Loading, using "unknown error" when the message is null.
     */
    override fun getMovieDetails(movieId: Int): Flow<Resource<MovieEntity>> = flow {
        emit(Resource.Loading())
        val response = movieService.getMovieDetail(movieId)
        val movieEntity = MovieMapper.mapToDomain(response)
        emit(Resource.Success(movieEntity))
    }.catch { e ->
        emit(Resource.Error(e.message ?: "unknown error"))
    }

    override fun getMovieProviders(movieId: Int): Flow<Resource<MovieProviders>> = flow {
        emit(Resource.Loading())
        val response = movieService.getProviders(movieId)
        // Runs only after the providers call returns; if either call fails, no Success is emitted.
        val movieDetail = movieService.getMovieDetail(movieId)
        val mappedMovieProviders =
            ProviderMapper.mapMovieProvidersResponse(response, MovieMapper.mapToDomain(movieDetail))
        emit(Resource.Success(mappedMovieProviders))
    }.catch { e ->
        emit(Resource.Error(e.message ?: "unknown error"))
    }
}
