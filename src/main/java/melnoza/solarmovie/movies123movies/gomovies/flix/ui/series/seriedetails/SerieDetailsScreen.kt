/*
 * Shows one series' details: a spinner while loading, any non-empty error, and, once a series is
 * present, a scrolling list with its poster, overview and a grid of similar series. State comes
 * from the Hilt-provided view model as a lifecycle-aware flow. The screen asks that view model to
 * fetch whenever the shown id changes. Picking a similar series only changes the saved id, which
 * reruns the fetch. The play button reaches the providers screen through the view model's
 * callback.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.seriedetails

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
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
fun SerieDetailsScreen(
    navController: NavController,
    serieId: Int,
    viewModel: SerieDetailsViewModel = hiltViewModel()
) {
    // Each new ui state triggers recomposition, and collection pauses while the lifecycle is below
    // started.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // The serie shown, saved with the screen: picking a similar series changes it, and a rebuilt
    // composition (rotation, back from the providers) fetches it again rather than serieId.
    var shownId by rememberSaveable { mutableIntStateOf(serieId) }
    // Keyed on shownId, so it reruns only when the id changes. It also runs on every fresh
    // composition, including after a rebuild.
    LaunchedEffect(shownId) { viewModel.fetchSeriesDetails(shownId) }

    // These checks are independent, not else branches, so spinner, error and content can show
    // together when the state holds more than one.
    if (state.isLoading) CircularProgressIndicator()
    // A null or empty error draws nothing.
    state.error?.takeIf { it.isNotEmpty() }?.let { error ->
        Text(
            text = error,
            style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.error)
        )
    }
    // Until a series is set, only the spinner or error can appear.
    state.serie?.let { serie ->
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            item {
                // Navigation is handed over as a lambda, so the providers route opens only if the
                // view model runs it.
                PosterWithPlayButton(
                    itemId = serie.id,
                    posterPath = serie.posterPath,
                    onButtonClick = {
                       viewModel.showAdAndDoAction { navController.navigate(Routes.serieProvidersRoute(it)) }
                    }
                )
                ItemOverview(
                    title = serie.name,
                    releaseDate = serie.firstAirDate,
                    overview = serie.overview
                )
            }
            item {
                SectionTitle(
                    stringResource(id = R.string.series_you_might_like),
                    Modifier.padding(horizontal = 16.dp)
                )
                SpacerS()
                // Picking a similar series reloads this screen with its details
                DisplayVerticalGrid(
                    modifier = Modifier.height(400.dp),
                    data = serie.similar,
                    onItemClick = { shownId = it.id }
                )
            }
        }
    }
}
