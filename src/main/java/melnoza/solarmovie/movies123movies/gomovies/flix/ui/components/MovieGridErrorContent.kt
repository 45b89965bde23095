/*
 * Renders an error cell for a lazy grid, with a refresh button above a message in the theme's
 * error colour. Pressing the button sets the shared isRefreshing state to true before it calls
 * onRefresh, so whoever owns that state sees the refresh as started. The message comes from the
 * error_message string, with the error's localized message filled in.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import melnoza.solarmovie.movies123movies.gomovies.flix.R

/**
 * Holds the state, callback and error the caller supplies. invoke reads them on each composition
 * and keeps no state of its own.
 */
internal class MovieGridErrorContent(
    private val isRefreshing: MutableState<Boolean>,
    private val onRefresh: () -> Unit,
    private val error: Throwable
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Button(
                onClick = {
                    isRefreshing.value = true
                    onRefresh.invoke()
                },
                content = {
                    Icon(
                        imageVector = Icons.Default.Refresh,
                        contentDescription = stringResource(R.string.content_description_refresh)
                    )
                }
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(
                    R.string.error_message,
                    error.localizedMessage ?: stringResource(R.string.unknown_error)
                ),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.error
            )
        }
    }
}
