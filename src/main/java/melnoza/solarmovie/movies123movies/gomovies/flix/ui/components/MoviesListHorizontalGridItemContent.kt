/*
 * Draws one cell of a horizontal paged movie list by looking up the item at index and handing it
 * to itemContent, drawing nothing while that slot is null.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.model.MovieUiModel

/**
 * Reading items[index] also tells the paging library that this position is shown, which can start
 * loading further pages.
 */
@Composable
internal fun LazyItemScope.MoviesListHorizontalGridItemContent(
    items: LazyPagingItems<MovieUiModel>,
    itemContent: @Composable (MovieUiModel) -> Unit,
    index: Int,
) {
    // Placeholders that are not loaded yet are skipped.
    items[index]?.let { movie ->
        itemContent(movie)
    }
}
