/*
 * Draws one grid cell by looking up the paging item at index and passing it to itemContent. When
 * that lookup gives null, the cell stays empty.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

internal class MovieGridItemContent<T : Any>(
    private val items: LazyPagingItems<T>,
    private val itemContent: @Composable (T) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        items[index]?.let { itemContent(it) }
    }
}
