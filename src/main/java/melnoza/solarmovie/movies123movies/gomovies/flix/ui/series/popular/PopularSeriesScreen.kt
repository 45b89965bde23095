/*
 * Shows the popular series as a paged poster grid and turns a tap on a poster into navigation.
 * PopularSeriesScreen collects the view model's popularSeries flow into LazyPagingItems and hands
 * them to SeriesListGrid, which only forwards to the shared MoviesListGrid. SerieItem draws each
 * cell and passes the tapped serie back up. The navigate call is wrapped in a lambda given to
 * showAdAndDoAction, so the route changes only when the view model runs that lambda.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.popular

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.components.MoviesListGrid
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.model.SerieUiModel
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.navigation.Routes

/**
 * The series home: popular series in the grid; a tap opens the serie's details after the interstitial.
 */
@Composable
fun PopularSeriesScreen(
    navController: NavController,
    viewModel: PopularSeriesViewModel = hiltViewModel()
) {
    // rememberLazyGridState keeps the scroll position across recompositions of this screen, and
    // Retry in the grid goes to the view model's refresh.
    SeriesListGrid(
        series = viewModel.popularSeries.collectAsLazyPagingItems(),
        itemContent = { serie ->
            SerieItem(
                serie = serie,
                onClick = { item ->
                    viewModel.showAdAndDoAction {
                        // Only item.id is put into the route, so nothing else from the tapped
                        // model reaches the details destination through navigation.
                        navController.navigate(Routes.serieDetailsRoute(item.id))
                    }
                }
            )
        },
        onRefresh = { viewModel.refresh() },
        lazyGridState = rememberLazyGridState()
    )
}

/**
 * The movie grid, with its loading and error items, holding series: itemContent draws one serie and
 * onRefresh is what Retry calls.
 */
@Composable
fun SeriesListGrid(
    series: LazyPagingItems<SerieUiModel>,
    itemContent: @Composable (SerieUiModel) -> Unit,
    onRefresh: () -> Unit,
    lazyGridState: LazyGridState,
) {
    // The series grid adds nothing of its own, so paging, loading and error items behave exactly
    // as they do in the movie lists.
    MoviesListGrid(
        items = series,
        itemContent = itemContent,
        onRefresh = onRefresh,
        listState = lazyGridState
    )
}

/**
 * A poster card; the whole card hands this serie to onClick.
 */
@Composable
fun SerieItem(serie: SerieUiModel, onClick: (SerieUiModel) -> Unit) {
    // The fixed 300 dp height with full width gives every cell the same size whatever the poster's
    // shape, and the clickable on the card makes the whole area take taps.
    Card(
        modifier = Modifier
            .height(300.dp)
            .fillMaxWidth()
            .clickable { onClick(serie) }
    ) {
        // posterPath goes straight to Coil as the model, Crop fills the card and cuts off the
        // overflow, and the serie's name serves as the content description.
        AsyncImage(
            model = serie.posterPath,
            contentDescription = serie.name,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}
