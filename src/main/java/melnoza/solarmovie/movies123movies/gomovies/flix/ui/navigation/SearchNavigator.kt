/*
 * Builds the search tab's graph: a start screen with a movies/series tab row, plus the movie and
 * serie detail routes from the other navigators' extensions, so a result opens its details inside
 * this tab. The selected tab index is kept in SearchViewModel, outside the composable.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import melnoza.solarmovie.movies123movies.gomovies.flix.R
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.movies.search.SearchMoviesScreen
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.search.SearchViewModel
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.search.SerieSearchScreen

/**
 * The search tab: movie and serie search under two tabs, and the details and watch providers that
 * a result opens.
 */
@Composable
fun SearchNavigator() {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = Routes.SEARCH_HOME_SCREEN) {
        composable(Routes.SEARCH_HOME_SCREEN) {
            SearchTabs(navController)
        }
        movieDestinations(navController)
        serieDestinations(navController)
    }
}

/**
 * With no key, viewModel() is scoped to the nearest ViewModelStoreOwner, here the start
 * destination's back stack entry, so the chosen tab survives going to a details screen and back.
 */
@Composable
private fun SearchTabs(navController: NavController, model: SearchViewModel = viewModel()) {
    val selectedTabIndex by model.selectedTabIndex
    Column {
        TabRow(selectedTabIndex = selectedTabIndex) {
            // The list order fixes the indexes: 0 is Movies and 1 is Series.
            listOf(R.string.Movies, R.string.Series).forEachIndexed { index, label ->
                Tab(
                    selected = selectedTabIndex == index,
                    onClick = { model.onTabSelected(index) },
                    text = { Text(text = stringResource(id = label)) }
                )
            }
        }
        // Index 0 shows movie search; any other index, out-of-range ones included, shows serie
        // search.
        when (selectedTabIndex) {
            0 -> SearchMoviesScreen(navController)
            else -> SerieSearchScreen(navController)
        }
    }
}
