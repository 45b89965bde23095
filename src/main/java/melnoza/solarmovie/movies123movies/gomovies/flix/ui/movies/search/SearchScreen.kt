/*
 * Shows a movie search screen that reads its query, loading flag and error from the view model's
 * UI state and its results from a separate paging flow. Typing sends each new query to the view
 * model as an event, and tapping the search icon sends a separate search event. Results fill a
 * grid, and tapping a movie lets the view model handle an ad before opening that movie's details
 * route. Below the grid the screen shows a spinner while loading, or otherwise any error text.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.movies.search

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
import androidx.compose.runtime.getValue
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
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.components.MovieItem
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.components.MoviesListGrid
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.components.SearchField
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.navigation.Routes

@Composable
fun SearchMoviesScreen(navController:NavController,model: SearchMovieViewModel = hiltViewModel()){
    // The delegated state is read on each recomposition, and collection runs only while the
    // lifecycle is at least started.
    val state by model.uiState.collectAsStateWithLifecycle()
    // Paged results are collected apart from the UI state, so the grid refreshes from the paging
    // flow and not from the search query.
    val movies = model.movies.collectAsLazyPagingItems()

    Column (modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
        Row(modifier = Modifier.padding(16.dp, 12.dp).fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // With weight 1f the field takes all row width left after the fixed 24dp icon.
            SearchField(
                Modifier.weight(1f),
                query = state.searchQuery,
                onQueryChanged = {model.onEvent(MovieSearchEvents.OnQueryChanged(it))}
            )
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = "Search Icon",
                modifier = Modifier.clickable {
                    // The search event is built with no query argument, so the text the screen
                    // supplies is only what earlier query-change events sent.
                    model.onEvent(MovieSearchEvents.Search())
                }.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }

        MoviesListGrid(
            items = movies,
            itemContent = {
                MovieItem(movie = it,
                    onMovieClick = {
                        // navigation runs once the ad has been handled
                        model.showAdAndDoAction {
                            navController.navigate(Routes.movieDetailsRoute(it.id))
                        }
                    })
            },
            {},
            listState = rememberLazyGridState()
        )

        // Comparing to true treats a null flag as not loading, and loading is checked first, so an
        // error stays hidden while a load is running.
        if(state.isLoading == true){
            CircularProgressIndicator()
        }else if(state.error != null){
            Text(text = state.error ?: stringResource(R.string.unknown_error), color = Color.Red)
        }

    }
}
