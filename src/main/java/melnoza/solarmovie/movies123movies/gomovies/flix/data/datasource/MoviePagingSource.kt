/*
 * Loads movie pages for the Paging library. The injected fetch function is called with a 1-based
 * page number, each result is mapped to a MovieEntity, and the page is returned with its
 * neighbouring keys.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import melnoza.solarmovie.movies123movies.gomovies.flix.data.mapper.MovieMapper
import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model.MoviesResponse
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity

class MoviePagingSource(
    private val fetchMovies: suspend (Int) -> MoviesResponse
) : PagingSource<Int, MovieEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MovieEntity> {
        return try {
            // A null key means the initial load, so paging starts at page 1.
            val page = params.key ?: 1
            val response = fetchMovies(page)
            val movies = response.results.map { MovieMapper.mapToDomain(it) }

            // Page 3 gets keys 2 and 4. Page 1 has no previous key, and an empty result ends
            // forward paging.
            LoadResult.Page(
                data = movies,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (movies.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            // Failures from the fetch or the mapping become an error result instead of being
            // thrown.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, MovieEntity>): Int? {
        // Keys are page numbers, so resolve the page that holds the anchor item
        return state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
    }
}
