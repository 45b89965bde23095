/*
 * Shows a retry button over an error message, centered in a full-width column padded by 16dp. The
 * constructor takes the refresh state and the callback before the error. Clicking retry sets
 * isRefreshing to true, then calls onRefresh. The message formats error_message with the
 * throwable's localizedMessage, or with unknown_error when that is null.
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

internal class MoviesListHorizontalGridErrorItem(
    private val isRefreshing: MutableState<Boolean>,
    private val onRefresh: () -> Unit,
    private val error: Throwable,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The order holds here too: the shared flag becomes true first, so a synchronous reset
            // inside onRefresh is the last write.
            Button(
                onClick = {
                    isRefreshing.value = true
                    onRefresh()
                },
                content = { Text(text = stringResource(id = R.string.retry)) }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // A message like "timeout" becomes error_message's argument, and null falls back to
            // unknown_error.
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
