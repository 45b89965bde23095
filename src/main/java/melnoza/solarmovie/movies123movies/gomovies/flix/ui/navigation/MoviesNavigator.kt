/*
 * Builds the movies tab's own navigation graph, plus an extension that adds the movie details and
 * watch-provider routes to any graph. Both routes read the same integer movieId argument, so one
 * builder keeps the two routes in step.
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
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviedetails.MovieDetailsScreen
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders.MoviesWatchProvider
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.popularmovies.PopularMoviesScreen

/**
 * The movies tab: the movies home, then a movie's details and its watch providers.
 */
@Composable
fun MoviesNavigator() {
    // This controller is separate from the home screen's, so details open inside the tab and back
    // returns within it.
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = Routes.MOVIES_HOME_SCREEN) {
        composable(Routes.MOVIES_HOME_SCREEN) {
            PopularMoviesScreen(navController = navController)
        }
        movieDestinations(navController)
    }
}

/**
 * A movie's details and watch providers, reached from the movies and the search tabs.
 */
fun NavGraphBuilder.movieDestinations(navController: NavController) {
    // Both routes share this IntType argument, which getInt reads below under the same name.
    val movieId = listOf(navArgument("movieId") { type = NavType.IntType })
    composable(Routes.MOVIE_DETAILS_SCREEN, arguments = movieId) {
        // The !! throws if the entry carries no arguments bundle.
        MovieDetailsScreen(navController, it.arguments!!.getInt("movieId"))
    }
    composable(Routes.MOVIE_WATCH_PROVIDERS_SCREEN, arguments = movieId) {
        MoviesWatchProvider(navController, it.arguments!!.getInt("movieId"))
    }
}
