/*
 * Builds the series tab's own navigation graph, plus an extension that adds the serie details and
 * watch-provider routes to any graph, each reading an integer serieId; the search tab reuses that
 * extension.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.popular.PopularSeriesScreen
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.providers.SerieProvidersScreen
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.series.seriedetails.SerieDetailsScreen

/**
 * The series tab: the series home, then a serie's details and its watch providers.
 */
@Composable
fun SeriesNavigator() {
    // A controller of its own keeps details screens and back presses inside this tab.
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = Routes.SERIES_HOME_SCREEN) {
        composable(Routes.SERIES_HOME_SCREEN) {
            PopularSeriesScreen(navController = navController)
        }
        serieDestinations(navController)
    }
}

/**
 * A serie's details and watch providers, reached from the series and the search tabs.
 */
fun NavGraphBuilder.serieDestinations(navController: NavController) {
    // Both routes share this IntType argument, which getInt reads below under the same name
    // serieId.
    val serieId = listOf(navArgument("serieId") { type = NavType.IntType })
    composable(Routes.SERIE_DETAILS_SCREEN, arguments = serieId) {
        // The !! throws if the entry carries no arguments bundle.
        SerieDetailsScreen(navController, it.arguments!!.getInt("serieId"))
    }
    composable(Routes.SERIE_WATCH_PROVIDERS_SCREEN, arguments = serieId) {
        SerieProvidersScreen(navController, it.arguments!!.getInt("serieId"))
    }
}
