/*
 * Lambdas held in a singleton are created once and the same instance is reused wherever they are
 * passed. Each tab lambda fits the destination content type used by Navigation Compose, ignores
 * the back stack entry, and shows its own navigator.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry

import melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.banner.AdBanner
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.navigation.MoviesNavigator
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.navigation.SeriesNavigator
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.navigation.SearchNavigator

// Shared composable lambdas of the home screen: the ad banner and the content of each navigation destination.
object HomeScreenParts {

    /**
     * Padding comes after the 75 dp height, so the ad itself gets 75 minus 2×12 = 51 dp of height
     * within the full width.
     */
    internal val banner: @Composable () -> Unit = {
        AdBanner(Modifier.height(75.dp).fillMaxWidth().padding(12.dp))
    }

    internal val moviesTab: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        MoviesNavigator()
    }

    internal val seriesTab: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SeriesNavigator()
    }

    internal val searchTab: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        SearchNavigator()
    }
}
