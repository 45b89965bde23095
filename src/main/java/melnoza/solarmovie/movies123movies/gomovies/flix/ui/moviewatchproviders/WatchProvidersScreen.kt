/*
 * Shows where a movie can be watched, driven by the state flow of a view model.
 * MoviesWatchProvider collects that state, sends the movie id to the view model, and then shows
 * one of four things: a spinner, an error, the provider lists, or an unavailable animation.
 * Provider links are handed to the view model's showAdAndDoAction together with a VIEW-intent
 * action. MovieProvidersContent puts all the content in a single lazy item, and
 * ProviderListComposable draws one titled horizontal row per provider list.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.compose.runtime.LaunchedEffect
import melnoza.solarmovie.movies123movies.gomovies.flix.R
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.components.LottieAnimationView

@Composable
fun MoviesWatchProvider(
    navController: NavController,
    movieId: Int,
    viewModel: MovieProvidersViewModel = hiltViewModel()
) {

    // Collection pauses while the lifecycle is below started, so updates are only observed while
    // the screen is visible.
    val state: MovieProvidersUiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Keyed on movieId, so the event is sent again only when the id changes, not on every
    // recomposition.
    LaunchedEffect(key1 = movieId, block = {
        viewModel.onEvent(MovieProvidersEvents.OnSetMovieId(movieId))
    })

    // Branch order sets priority: loading beats error, and error beats providers, so a state with
    // both isLoading and error shows only the spinner.
    when {
        state.isLoading -> {
            CircularProgressIndicator(modifier = Modifier.fillMaxSize())
        }

        state.error != null -> {
            val error = state.error
            val userFriendlyError = error ?: stringResource(id = R.string.unknown_error)
            Text(text = userFriendlyError, color = Color.Red)
        }

        state.movieProviders != null -> {
            state.movieProviders?.let {
                // An empty regions list falls through to the unavailable animation instead of
                // empty content.
                if (it.regions.isNotEmpty()) {
                    // Requires selectedRegion to be set whenever regions is non-empty; a null
                    // value there throws.
                    MovieProvidersContent(
                        movieProviders = it,
                        onRegionSelected = {region->
                            viewModel.onEvent(MovieProvidersEvents.OnRegionSelected(region))
                        },
                        selectedRegion = state.selectedRegion!!,
                        onLinkClicked = {
                            viewModel.showAdAndDoAction(
                                {
                                    // ACTION_VIEW lets the system pick the app that handles the
                                    // parsed URI.
                                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                                }
                            )
                        })
                } else{
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        LottieAnimationView(R.raw.unavailablelottie, modifier = Modifier.size(200.dp))
                        Text(text = stringResource(id = R.string.movie_unavailable_to_watch))
                    }
                }
            }
        }
    }
}

@Composable
fun MovieProvidersContent(
    movieProviders: MovieProvidersUiModel,
    onRegionSelected: (String) -> Unit,
    selectedRegion: String,
    onLinkClicked: (String) -> Unit
) {

    // A single item holds the whole content, so it scrolls as one block rather than lazily per
    // row.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            // The call returns a function, which is then invoked with the item's LazyItemScope.
            MovieProvidersItemContent(
                movieProviders,
                selectedRegion,
                onLinkClicked = onLinkClicked,
                onRegionSelected
            )(this)
        }
    }
}


@Composable
fun ProviderListComposable(
    title: String,
    providers: List<ProviderUiModel>,
    onLinkClicked: (String) -> Unit
) {
    // An empty list draws nothing at all, not even the title.
    if (providers.isNotEmpty()) {
        val context = LocalContext.current
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium
        )
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // Items are created by index count, and each index reads its provider from the list.
            items(providers.size) {
                ProviderListItem(providers[it], onLinkClicked = onLinkClicked)
            }
        }
    }
}
