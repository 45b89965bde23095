/*
 * Builds the popular-movies screen as one vertically scrolling column: a carousel of the view
 * model's top-five list, two horizontally scrolling paged rows for top rated and popular movies,
 * and a fixed-height paged grid of upcoming movies. Each paged section reads its own
 * LazyPagingItems, while the carousel reads a plain list value. Every movie click hands navigation
 * to the details route, keyed by the movie's id, to the view model's showAdAndDoAction, so that
 * method decides when the navigation runs.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.popularmovies

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.carousel.rememberCarouselState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import melnoza.solarmovie.movies123movies.gomovies.flix.R
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.components.MovieCarousel
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.components.MovieItem
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.components.MoviesListGrid
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.components.MoviesListHorizontalGrid
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.components.SectionTitle
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.components.SpacerL
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.components.SpacerS
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.navigation.Routes

@Composable
fun PopularMoviesScreen(
    viewModel: PopularMoviesViewModel = hiltViewModel(), navController: NavController
) {

    // Each paged flow becomes LazyPagingItems that its section reads by index, and that reading is
    // what loads further pages, so the three streams load independently of one another.
    val popularMovies = viewModel.popularMovies.collectAsLazyPagingItems()
    val topRatedMovies = viewModel.topRatedMovies.collectAsLazyPagingItems()
    val upcomingMovies = viewModel.upcomingMovies.collectAsLazyPagingItems()
    // Read once per composition, so the carousel's item count and its items come from the same
    // list: a count read live could run ahead of the items and index past them. A new list
    // recomposes the screen.
    val top5Movies = viewModel.top5Movies.value


    LazyColumn {
        item {
            // The lambda's it is the clicked movie; navigation is wrapped rather than called
            // directly, so it happens only when showAdAndDoAction invokes the block.
            MovieCarousel(top5Movies, onClick = {
                viewModel.showAdAndDoAction {
                    navController.navigate(Routes.movieDetailsRoute(it.id))
                }
            }, state = rememberCarouselState {
                top5Movies.size
            })
            SpacerS()
        }
        item {
            SectionTitle(title = stringResource(id = R.string.top_rated))
            SpacerS()
            // rememberLazyListState is saveable, so the row can get its scroll position back when
            // this LazyColumn item scrolls off and is composed again.
            MoviesListHorizontalGrid(
                items = topRatedMovies,
                itemContent = { MovieItem(movie = it, onMovieClick = { movie ->
                    viewModel.showAdAndDoAction {
                        navController.navigate(Routes.movieDetailsRoute(movie.id))
                    }
                }) },
                onRefresh = { viewModel.refresh() },
                listState = rememberLazyListState(),
            )
            SpacerL()
        }
        item {
            SectionTitle(title = stringResource(id = R.string.popular_now))
            SpacerS()
            // Both rows and the grid pass the same viewModel.refresh() call, so which lists reload
            // on refresh is decided there, not per section.
            MoviesListHorizontalGrid(
                items = popularMovies,
                itemContent = {
                MovieItem(movie = it, onMovieClick = { movie ->
                    viewModel.showAdAndDoAction {
                        navController.navigate(Routes.movieDetailsRoute(movie.id))
                    }
                })
            },
                onRefresh = { viewModel.refresh() },
                listState = rememberLazyListState(),
            )
            SpacerL()
        }

        item {
            SectionTitle(title = stringResource(id = R.string.upcoming_movies))
            SpacerS()
            // A vertically scrolling grid inside a vertically scrolling LazyColumn needs a bounded
            // height, which Compose rejects otherwise; the 400 dp box gives it a fixed height to
            // lay out and scroll within.
            Box(
                Modifier.height(400.dp),
                contentAlignment = Alignment.TopStart
            ) {
                MoviesListGrid(
                    items = upcomingMovies,
                    itemContent = {
                    MovieItem(movie = it, onMovieClick = { movie ->
                        viewModel.showAdAndDoAction {
                            navController.navigate(Routes.movieDetailsRoute(movie.id))
                        }
                    })
                }, onRefresh = { viewModel.refresh() }, listState = rememberLazyGridState())
            }
        }
    }
}
