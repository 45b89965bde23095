/*
 * Shows paged movie data from Paging's LazyPagingItems in a horizontal row or a two-column
 * vertical grid, with a poster card and two spinner items. Each list renders the loaded items,
 * then at most one trailing item chosen from the refresh and append load states. A remembered
 * isRefreshing flag is passed to the error items, and a LaunchedEffect watching that flag calls
 * items.refresh() and then resets it, so a reload runs once each time the flag turns true.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import coil.compose.AsyncImage
import coil.request.ImageRequest
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.model.MovieUiModel
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.model.UiModel

/**
 * Horizontal list of movies with no content padding, where item content is supplied by the caller
 * and the listState is hoisted so scroll position lives outside this call.
 */
@Composable
fun MoviesListHorizontalGrid(
    items:         LazyPagingItems<MovieUiModel>,
    itemContent:   @Composable (MovieUiModel) -> Unit,
    onRefresh:     () -> Unit,
    modifier:      Modifier = Modifier,
    listState:     LazyListState
) {
    // Plain remember, so the flag survives recomposition but not recreation of the composition,
    // which is enough because it is only true briefly.
    val isRefreshing = remember { mutableStateOf(false) }

    LazyRow(
        modifier                = modifier,
        state                   = listState,
        contentPadding          = PaddingValues(0.dp),
        reverseLayout           = false,
    ) {
        // itemKey uses each movie's id, so ids must be unique across all loaded pages because lazy
        // lists reject duplicate keys.
        items(
            count = items.itemCount,
            key   = items.itemKey(key = { it.id }),
        ) { index ->
            MoviesListHorizontalGridItemContent(items, itemContent, index)
        }

        // The if/else chain adds a single trailing item and checks refresh first, so a failed
        // refresh with an append also in progress shows only the refresh error.
        if (items.loadState.refresh is LoadState.Loading) {
            item { MovieItemsListDisplayLoading() }
        } else if (items.loadState.refresh is LoadState.Error) {
            val e = items.loadState.refresh as LoadState.Error
            item {
                // The error helper returns a function that is invoked here with the item scope as
                // its receiver.
                MoviesListHorizontalGridErrorItem(isRefreshing, onRefresh, e.error)(this)
            }
        } else if (items.loadState.append is LoadState.Loading) {
            // Here we can differentiate when their is more items to come
            item {
                MovieItemsListDisplayMoreLoading()
            }
        } else if(items.loadState.append is LoadState.Error) {
            val e = items.loadState.append as LoadState.Error
            item {
                MoviesListHorizontalGridAppendErrorItem(e.error, isRefreshing, onRefresh)(this)
            }
        }

    }

    // The effect restarts whenever the flag changes, and resetting it to false restarts it once
    // more with nothing to do. This leaves the flag ready for the next true.
    LaunchedEffect(isRefreshing.value) {
        if (isRefreshing.value) {
            items.refresh()
            isRefreshing.value = false
        }
    }
}

/**
 * Same flow as the horizontal row, generic over any UiModel, laid out as two fixed columns with
 * 4dp padding and 10dp spacing both ways.
 */
@Composable
fun <T : UiModel> MoviesListGrid(
    items:             LazyPagingItems<T>,
    itemContent:       @Composable (T) -> Unit,
    onRefresh:         () -> Unit,
    modifier:          Modifier = Modifier,
    listState:         LazyGridState
) {
    val isRefreshing = remember { mutableStateOf(false) }

    LazyVerticalGrid(
        columns                 = GridCells.Fixed(2),
        modifier                = modifier,
        state                   = listState,
        contentPadding          = PaddingValues(4.dp),
        reverseLayout           = false,
        verticalArrangement     = Arrangement.spacedBy(10.dp),
        horizontalArrangement   = Arrangement.spacedBy(10.dp)
    ) {
        // Keying by it.id relies on every UiModel exposing an id.
        items(
          count = items.itemCount,
          key = items.itemKey(key = { it.id }),
        ) { index ->
            MovieGridItemContent(items, itemContent)(this, index)
        }

        // Trailing items have no span set, so a spinner or error takes one of the two cells rather
        // than the full row width.
        if (items.loadState.refresh is LoadState.Loading) {
            item { MovieItemsListDisplayLoading() }
        } else if (items.loadState.refresh is LoadState.Error) {
            val e = items.loadState.refresh as LoadState.Error
            item {
                MovieGridErrorContent(isRefreshing, onRefresh, e.error)(this)
            }
        } else if (items.loadState.append is LoadState.Loading) {
            item {
                MovieItemsListDisplayMoreLoading()
            }
        } else if(items.loadState.append is LoadState.Error) {
            val e = items.loadState.append as LoadState.Error
            item {
                MoviesListGridErrorContent(e.error, isRefreshing, onRefresh)
            }
        }

    }

    LaunchedEffect(isRefreshing.value) {
        if (isRefreshing.value) {
            items.refresh()
            isRefreshing.value = false
        }
    }
}

/**
 * A fixed 200 by 300 dp card whose 4dp end padding separates neighbours in the row, and a click
 * hands the whole movie back to the caller.
 */
@Composable
fun MovieItem(
    modifier:          Modifier = Modifier,
    movie:             MovieUiModel,
    onMovieClick:      (MovieUiModel) -> Unit,
) {

    Card(
        modifier = modifier
            .height(300.dp)
            .width(200.dp)
            .padding(
                end = 4.dp,
            )
            .clickable{ onMovieClick(movie) },
        content = {
            Box(
                modifier = Modifier

            ) {
                // Coil loads posterPath as given, fades it in, and crops it to fill the card
                // without distortion.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(movie.posterPath)
                        .crossfade(true)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    )
}

/**
 * Trailing item while the first page loads.
 */
@Composable
fun MovieItemsListDisplayLoading() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Trailing item while a further page loads.
 */
@Composable
fun MovieItemsListDisplayMoreLoading() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The 24dp size keeps the page-append spinner smaller than the default-size spinner shown
        // for the first load.
        CircularProgressIndicator(modifier = Modifier.size(24.dp))
    }
}
