/*
 * Shows a failed-load row inside a lazy list, with the throwable's message, a retry button, then
 * the message again. Calling the instance with a LazyItemScope emits the UI. Clicking retry writes
 * true into the shared isRefreshing state and then runs onRefresh, so anything reading that state
 * sees the refresh begin. Each message is the error_message resource, filled with the throwable's
 * localizedMessage, or with the unknown_error string when that is null.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import melnoza.solarmovie.movies123movies.gomovies.flix.R

/**
 * Same values as MoviesListHorizontalGridErrorItem in a different order; positional callers must
 * follow this order.
 */
internal class MoviesListHorizontalGridAppendErrorItem(
    private val error: Throwable,
    private val isRefreshing: MutableState<Boolean>,
    private val onRefresh: () -> Unit,
) {
    /**
     * The invoke operator lets a caller emit this row by writing instance(scope), as if calling a
     * composable function.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The two Columns stack in one: a lazy item would draw its root nodes over each other.
        Column {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The first copy of the message uses bodySmall, so it renders smaller than the
                // copy under the button. Both copies use the theme's error color.
                Text(
                    text = stringResource(
                        id = R.string.error_message,
                        error.localizedMessage
                            ?: stringResource(id = R.string.unknown_error)
                    ),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The flag is set before onRefresh runs. If onRefresh clears it synchronously, the
                // final value stays false; in the reverse order it would stay true.
                Button(
                    onClick = {
                        isRefreshing.value = true
                        onRefresh()
                    },
                    content = { Text(text = stringResource(id = R.string.retry)) }
                )
                // Puts a fixed 8dp gap between the retry button and the message under it.
                Spacer(modifier = Modifier.height(8.dp))
                // For example, a throwable with a null localizedMessage makes the unknown_error
                // text the argument formatted into error_message.
                Text(
                    text = stringResource(
                        id = R.string.error_message,
                        error.localizedMessage
                            ?: stringResource(id = R.string.unknown_error)
                    ),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
