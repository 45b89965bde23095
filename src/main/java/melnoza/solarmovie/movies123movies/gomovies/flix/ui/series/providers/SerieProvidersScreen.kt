/*
 * Shows where one series can be watched, bought or rented. The screen sends the series id to the
 * view model, collects the view model's UI state and picks one of four outcomes from it. The
 * branches of the `when` are checked in order, so loading wins over an error and an error wins
 * over loaded data. If no branch matches, nothing is drawn. When regions exist, it shows a poster,
 * a region picker and four provider lists for the selected region, and each provider tap runs
 * through the view model's `showAdAndDoAction` before a link is opened.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.providers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import melnoza.solarmovie.movies123movies.gomovies.flix.R
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.components.LottieAnimationView
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.components.SimpleImageSection
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders.ProviderListComposable
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders.components.ProvidersDropDown

@Composable
fun SerieProvidersScreen(
    navController: NavController,
    serieId: Int,
    viewModel: SerieProvidersViewModel=hiltViewModel()
) {
    // Collection pauses while the lifecycle is below started, so the state only updates while the
    // screen is visible.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on `serieId`, the event is sent on first composition and again only when the id
    // changes, not on every recomposition.
    LaunchedEffect(serieId) {
        viewModel.onEvent(SerieProvidersEvents.OnSetSerieId(serieId))
    }
    // The context is read here, during composition, because the click lambdas below run later,
    // outside composition, where `LocalContext` cannot be read.
    val context: Context = LocalContext.current

    // The data branch needs `isLoading` false and `error` null, so stale data is hidden while a
    // reload is in progress.
    when {
        uiState.value.isLoading -> {
            CircularProgressIndicator(modifier = Modifier.fillMaxSize())
        }
        uiState.value.error != null -> {
            // The raw error string is shown in red, with no padding or centering.
            Text(uiState.value.error ?: stringResource(id = R.string.unknown_error), color = Color.Red)
        }
        uiState.value.serieProviders != null -> {
            // A result whose regions map is empty goes to the unavailable view in the `else`
            // branch rather than to empty pickers.
            if (uiState.value.serieProviders!!.regions.isNotEmpty()) {
                // All content sits in one `item`, so the `LazyColumn` adds scrolling but does not
                // compose sections lazily.
                LazyColumn(Modifier.fillMaxSize()){
                    item {
                        SimpleImageSection(posterPath = uiState.value.serieProviders?.serie?.posterPath!!)
                        Column(
                            modifier = Modifier
                                .padding(16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(stringResource(R.string.select_region), style = MaterialTheme.typography.titleMedium)
                            Spacer(Modifier.width(8.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // A picked region is sent back as an event. The view model then
                                // updates `selectedRegion`, and the lists below recompose for the
                                // new key.
                                ProvidersDropDown(
                                    regions = uiState.value.serieProviders?.regions!!,
                                    selectedRegion = uiState.value.selectedRegion!!,
                                    onRegionSelected = {viewModel.onEvent(SerieProvidersEvents.OnRegionSelected(it))}
                                )
                            }
                            Spacer(Modifier.height(8.dp))
                            val buyText= stringResource(R.string.get_it_here)
                            // Entries are looked up in the regions map by the selected key. A
                            // missing key or a null `buy` list gives an empty list, so a region
                            // with buy offers but no rent offers fills this list and leaves the
                            // rent list empty.
                            ProviderListComposable(
                                title = buyText,
                                providers = uiState.value.serieProviders?.regions?.get(uiState.value.selectedRegion)?.buy ?: emptyList(),
                            ) {
                                // The click passes a link string. The launch is wrapped in a
                                // lambda and handed to `showAdAndDoAction`, which decides when the
                                // lambda runs.
                                viewModel.showAdAndDoAction {
                                    // `ACTION_VIEW` with the parsed URI lets the system choose an
                                    // app that handles the link.
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                                    context.startActivity(intent)
                                }
                            }
                            Spacer(Modifier.height(8.dp))
                            // Same lookup and click path as the buy list, reading the region's
                            // `rent` entries.
                            ProviderListComposable(
                                title = stringResource(R.string.rent),
                                providers = uiState.value.serieProviders?.regions?.get(uiState.value.selectedRegion)?.rent ?: emptyList(),
                            ) {
                                viewModel.showAdAndDoAction {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                                    context.startActivity(intent)
                                }
                            }
                            Spacer(Modifier.height(8.dp))
                            // Same pattern, reading the region's `flatrate` entries.
                            ProviderListComposable(
                                title = stringResource(R.string.flat_rate),
                                providers = uiState.value.serieProviders?.regions?.get(uiState.value.selectedRegion)?.flatrate ?: emptyList(),
                            ) {
                                viewModel.showAdAndDoAction {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                                    context.startActivity(intent)
                                }
                            }
                            Spacer(Modifier.height(8.dp))
                            // Same pattern, reading the region's `free` entries.
                            ProviderListComposable(
                                title = stringResource(R.string.free),
                                providers = uiState.value.serieProviders?.regions?.get(uiState.value.selectedRegion)?.free ?: emptyList(),
                            ) {
                                viewModel.showAdAndDoAction {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                                    context.startActivity(intent)
                                }
                            }
                        }
                    }
                }
            }
            else{
                // This view is centered on the full screen, unlike the top-aligned provider
                // layout.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    LottieAnimationView(R.raw.unavailablelottie, modifier = Modifier.size(200.dp))
                    Text(stringResource(R.string.serie_unavailable_to_watch))
                }
            }
        }
    }

}
