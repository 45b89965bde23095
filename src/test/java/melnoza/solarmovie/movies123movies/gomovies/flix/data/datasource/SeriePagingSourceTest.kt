/*
 * Checks that SeriePagingSource keys its pages like the movie source does: a refresh starts at
 * page 1, and an empty page sets nextKey to null.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.data.datasource

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import kotlinx.coroutines.test.runTest
import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model.SerieResponse
import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model.SeriesResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SeriePagingSourceTest {
    @Test
    fun keysRunFromPageOneUntilAnEmptyPage() = runTest {
        val asked = mutableListOf<Int>()
        val source = SeriePagingSource { page ->
            asked += page
            // Only the id is set, to the page number, so page 1 yields a serie with id 1; page 3
            // and later are empty.
            val serie = SerieResponse(null, null, null, page, null, null, null, null, null, null, null, null, null, null)
            SeriesResponse(page, if (page < 3) listOf(serie) else emptyList(), 2, 2)
        }

        val first = source.load(LoadParams.Refresh(null, 20, false)) as LoadResult.Page
        assertEquals(listOf(1), first.data.map { it.id })
        assertNull(first.prevKey)
        assertEquals(2, first.nextKey)

        // Appending page 3 gets no results, so prevKey is 2 and nextKey is null, ending the list.
        val empty = source.load(LoadParams.Append(3, 20, false)) as LoadResult.Page
        assertEquals(2, empty.prevKey)
        assertNull(empty.nextKey)
        // Only pages 1 and 3 were requested, once each, in that order.
        assertEquals(listOf(1, 3), asked)
    }
}
