/*
 * Draws a series search page with a query field and search icon above a paged grid of results,
 * followed by a spinner or an error line. Typing sends OnQueryChanged and tapping the icon sends
 * Search, and the field's text is read back from uiState rather than held here. Tapping a result
 * navigates to its details route, but only from inside the view model's showAdAndDoAction
 * callback.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import melnoza.solarmovie.movies123movies.gomovies.flix.R
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.components.SearchField
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.navigation.Routes
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.popular.SerieItem
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.popular.SeriesListGrid

@Composable
fun SerieSearchScreen(
    navController: NavController,
    model: SerieSearchViewModel = hiltViewModel()
) {

    // Reading state.value inside the composition makes the field, spinner and error lines
    // recompose whenever uiState emits.
    val state = model.uiState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the field all the row width left over after the fixed 24dp icon.
            SearchField(
                Modifier
                    .weight(1f),
                state.value.searchQuery
            ) {
                // The field displays state.value.searchQuery, so typed text shows up only after
                // the view model puts it into uiState.
                model.onEvent(SerieSearchEvents.OnQueryChanged(it))
            }

            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = "Search Icon",
                modifier = Modifier
                    .clickable {
                        // Search is a class rather than an object, so each tap sends a fresh
                        // instance; this screen does nothing else with the tap.
                        model.onEvent(SerieSearchEvents.Search())
                    }
                    .size(24.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
        SeriesListGrid(
            series = model.series.collectAsLazyPagingItems(),
            itemContent = { serie ->
                SerieItem(
                    serie = serie,
                    onClick = { item ->
                        model.showAdAndDoAction {
                            // Navigation runs only if the view model invokes this lambda; the
                            // route is built from the tapped item's id.
                            navController.navigate(Routes.serieDetailsRoute(item.id))
                        }
                    }
                )
            },
            onRefresh = {},
            lazyGridState = rememberLazyGridState()
        )

        // Comparing with true treats a null isLoading as not loading; because loading is checked
        // first, any error stays hidden while loading is true.
        if (state.value.isLoading == true) {
            CircularProgressIndicator()
        } else if (state.value.error != null) {
            // The error appears in red below the grid.
            Text(
                text = state.value.error ?: stringResource(R.string.unknown_error),
                color = Color.Red
            )
        }
    }
}
