/*
 * Checks MoviePagingSource's page keys, its error result and its refresh key. A lambda stands in
 * for the network call: it maps a page number to a MoviesResponse and records each page it is
 * asked for, which shows the source calls it once per load with exactly the given key.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.data.datasource

import androidx.paging.PagingConfig
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import java.io.IOException
import kotlinx.coroutines.test.runTest
import melnoza.solarmovie.movies123movies.gomovies.flix.data.mapper.MovieMapper
import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model.MovieResponse
import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model.MoviesResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class MoviePagingSourceTest {
    private fun movie(id: Int) = MovieResponse(id, "t$id", null, null, null, null, null, null, null)

    @Test
    fun keysRunFromPageOneUntilAnEmptyPage() = runTest {
        val asked = mutableListOf<Int>()
        val source = MoviePagingSource { page ->
            asked += page
            // Pages 1 to 4 hold two movies each, with ids page*10 and page*10+1, and page 5 and
            // later come back empty.
            MoviesResponse(page, if (page < 5) listOf(movie(page * 10), movie(page * 10 + 1)) else emptyList(), 4, 8)
        }

        // A refresh with a null key starts at page 1, so ids 10 and 11, no prevKey and nextKey 2.
        val first = source.load(LoadParams.Refresh(null, 20, false)) as LoadResult.Page
        assertEquals(listOf(10, 11), first.data.map { it.id })
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)

        // Append(3) gives prevKey 2 and nextKey 4, one either side of the loaded key.
        val third = source.load(LoadParams.Append(3, 20, false)) as LoadResult.Page
        assertEquals(2, third.prevKey)
        assertEquals(4, third.nextKey)

        // An empty page ends the list: nextKey is null while prevKey is still 4.
        val empty = source.load(LoadParams.Append(5, 20, false)) as LoadResult.Page
        assertEquals(4, empty.prevKey)
        assertNull(empty.nextKey)

        // Only the three pages loaded reached the lambda, so no page is fetched ahead.
        assertEquals(listOf(1, 3, 5), asked)
    }

    @Test
    fun aFailureBecomesAnErrorResult() = runTest {
        val failure = IOException("offline")
        val result = MoviePagingSource { throw failure }.load(LoadParams.Refresh(null, 20, false))
        // The same exception instance is carried in the Error result, not a wrapper.
        assertSame(failure, (result as LoadResult.Error).throwable)
    }

    @Test
    fun refreshKeyIsThePageHoldingTheAnchor() {
        // Loaded pages hold mapped entities, so they are built through MovieMapper.
        val entity = { id: Int -> MovieMapper.mapToDomain(movie(id)) }
        val pages = listOf(
            LoadResult.Page(listOf(entity(1), entity(2)), prevKey = null, nextKey = 2),
            LoadResult.Page(listOf(entity(3)), prevKey = 1, nextKey = null),
        )
        val source = MoviePagingSource { error("not loaded") }
        fun refreshKey(anchor: Int?) = source.getRefreshKey(PagingState(pages, anchor, PagingConfig(2), 0))

        // Anchor 0 is on the first page, so nextKey 2 - 1 = 1. Anchor 2 is on the second page, so
        // prevKey 1 + 1 = 2. No anchor gives no key.
        assertEquals(1, refreshKey(0))
        assertEquals(2, refreshKey(2))
        assertNull(refreshKey(null))
    }
}
