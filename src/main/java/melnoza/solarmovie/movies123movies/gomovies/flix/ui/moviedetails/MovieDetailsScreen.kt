/*
 * Shows one movie's details in a scrolling column, fed by the view model's state flow. Each change
 * of the shown id starts a fetch that fills that state. Once a movie is present, tapping the
 * poster opens the providers route for the tapped id after the view model's ad step. Tapping a
 * similar title only swaps the shown id, so this screen refetches in place instead of navigating.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviedetails

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import melnoza.solarmovie.movies123movies.gomovies.flix.R
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.components.DisplayVerticalGrid
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.components.ItemOverview
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.components.PosterWithPlayButton
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.components.SectionTitle
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.components.SpacerS
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.navigation.Routes

@Composable
fun MovieDetailsScreen(
    navController: NavController,
    movieId: Int,
    model: MovieDetailsViewModel = hiltViewModel(),
) {
    // Lifecycle-aware collection stops gathering updates while the screen is below started, and
    // each new state recomposes the screen.
    val state by model.uiState.collectAsStateWithLifecycle()

    // The movie shown, saved with the screen: picking a similar title changes it, and a rebuilt
    // composition (rotation, back from the providers) fetches it again, not the route's movieId.
    var shownId by rememberSaveable { mutableIntStateOf(movieId) }
    // Keyed on shownId, so the fetch reruns only when the id changes, and a new composition with
    // the same saved id fetches it once more.
    LaunchedEffect(shownId) {
        model.fetchMovieDetails(shownId)
    }

    // A failed load shows its error instead of the movie.
    state.error?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
    // Nothing is shown until the movie has been loaded
    val movie = state.movie ?: return

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
    ) {
        item {
            PosterWithPlayButton(
                posterPath = movie.posterPath,
                itemId = movie.id,
            ) { id ->
                model.showAdAndDoAction {
                    navController.navigate(
                        route = Routes.movieProvidersRoute(movieId = id)
                    )
                }
            }
            ItemOverview(
                title = movie.title,
                releaseDate = movie.releaseDate,
                overview = movie.overview,
            )
        }
        item {
            SectionTitle(
                title = stringResource(id = R.string.movies_you_might_like),
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            SpacerS()
            // The fixed height bounds the grid inside the column item, whose vertical space is
            // otherwise unbounded.
            DisplayVerticalGrid(
                data = movie.similar,
                modifier = Modifier.height(400.dp),
                onItemClick = { shownId = it.id }
            )
        }
    }
}
