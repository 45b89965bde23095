/*
 * Defines the three tabs of the bottom navigation bar as fixed objects. Each one pairs a route
 * from Routes with an icon and a string resource for its label.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalMovies
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

import melnoza.solarmovie.movies123movies.gomovies.flix.R

/**
 * Sealed, so a when over the tabs can cover all three without an else branch.
 */
sealed class BottomNavItem(
    val route: String,
    val icon: ImageVector,
    val label: Int
) {
    object Movies : BottomNavItem(
        route = Routes.MOVIES_HOME_SCREEN,
        icon = Icons.Default.Movie,
        label = R.string.Movies
    )

    object Search : BottomNavItem(
        route = Routes.SEARCH_HOME_SCREEN,
        icon = Icons.Default.Search,
        label = R.string.Search
    )

    object Series : BottomNavItem(
        route = Routes.SERIES_HOME_SCREEN,
        icon = Icons.Default.LocalMovies,
        label = R.string.Series
    )
}
