/*
 * Pages through series for the Paging library. It calls the supplied fetch function with a page
 * number starting at 1, converts each result with SeriesMapper and attaches the adjacent page
 * keys.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.data.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import melnoza.solarmovie.movies123movies.gomovies.flix.data.mapper.SeriesMapper
import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model.SeriesResponse
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieEntity

class SeriePagingSource(
    private val fetchSeries: suspend (Int) -> SeriesResponse
) : PagingSource<Int, SerieEntity>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SerieEntity> {
        return try {
            // The first load has no key, so it requests page 1.
            val page = params.key ?: 1
            val response = fetchSeries(page)
            val series = response.results.map {
                SeriesMapper.fromSeriesToEntity(it)
            }

            // For page 5 the keys are 4 and 6. Page 1 stops backward loading, and an empty list
            // stops forward loading.
            LoadResult.Page(
                data = series,
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (series.isNotEmpty()) page + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, SerieEntity>): Int? {
        // Keys are page numbers, so resolve the page that holds the anchor item
        return state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            // A previous key of 4 gives page 5. If the closest page has no previous key, its next
            // key minus one is used instead.
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }
    }
}
