/*
 * A retry callback that sets isRefreshing to true and then calls onRefresh, the same steps as the
 * grid error cell's Retry button.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.components

import androidx.compose.runtime.MutableState

internal class MoviesListHorizontalGridRetryAction(
    private val onRefresh: () -> Unit,
    private val isRefreshing: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Flag first, so onRefresh already sees it set.
        isRefreshing.value = true
        onRefresh()
    }
}
