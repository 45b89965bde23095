/*
 * Renders the failure state of a paged movie grid as one grid cell. The throwable's localized
 * message, or a fallback string when it has none, is formatted into the error_message resource and
 * shown twice: first small, then in a larger style under a Retry button. The button sets the
 * shared isRefreshing state to true and only then calls onRefresh, so code reading that state sees
 * true before the reload is requested. MoviesListHorizontalGridRetryAction performs the same two
 * steps as a standalone function object.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import melnoza.solarmovie.movies123movies.gomovies.flix.R

/**
 * Error cell for a lazy grid: two Columns stacked in one, a small error line, then a Retry button
 * above a larger copy of the message.
 */
@Composable
internal fun LazyGridItemScope.MoviesListGridErrorContent(
    error: Throwable,
    isRefreshing: MutableState<Boolean>,
    onRefresh: () -> Unit,
) {
    Column {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // localizedMessage is null for a throwable created without a message, and then the
            // unknown_error string fills the placeholder.
            Text(
                text = stringResource(
                    R.string.error_message,
                    error.localizedMessage
                        ?: stringResource(R.string.unknown_error)
                ),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.error,
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The click lambda is remembered with isRefreshing and onRefresh as keys, so
            // recompositions reuse it and a new one is built only when either input changes.
            Button(
                // Marks the list as refreshing before asking for a reload.
                onClick = remember(isRefreshing, onRefresh) {
                    {
                        // The flag is set first so that anything run inside onRefresh already sees
                        // isRefreshing as true.
                        isRefreshing.value = true
                        onRefresh()
                    }
                },
            ) {
                Text(text = "Retry")
            }
            Spacer(
                modifier = Modifier.height(8.dp),
            )
            Text(
                text = stringResource(
                    R.string.error_message,
                    error.localizedMessage
                        ?: stringResource(R.string.unknown_error)
                ),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.error,
            )
        }
    }
}
