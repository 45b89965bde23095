/*
 * Wraps a refresh callback as a no-argument function that first sets the shared isRefreshing state
 * to true and then calls onRefresh.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.components

import androidx.compose.runtime.MutableState

private class RefreshAction(
    private val onRefresh: () -> Unit,
    private val isRefreshing: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isRefreshing.value = true
        onRefresh.invoke()
    }
}
