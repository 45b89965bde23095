/*
 * Builds the root screen: a Scaffold whose bottom slot stacks the ad banner above a navigation
 * bar, around a NavHost with one destination per tab. The bar and the NavHost share one
 * NavController, so a tap on the bar navigates that host, and the host's current route decides
 * which bar item is selected.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.navigation.BottomNavItem
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.navigation.Routes

/**
 * The banner and the bottom bar around the three tabs, each tab running its own navigator.
 */
@Composable
fun HomeScreen() {
    val navController = rememberNavController()
    Scaffold(
        bottomBar = {
            Column {
                // Because the banner sits in the bottomBar slot, it counts toward the Scaffold
                // padding, so tab content is not drawn under it.
                HomeScreenParts.banner()
                BottomBar(navController)
            }
        }
    ) { padding ->
        NavHost(
            navController = navController,
            startDestination = Routes.MOVIES_HOME_SCREEN,
            modifier = Modifier.padding(padding)
        ) {
            // Each destination hosts a nested navigator, so detail routes belong to the tab's
            // graph, not to this one.
            composable(Routes.MOVIES_HOME_SCREEN, content = HomeScreenParts.moviesTab)
            composable(Routes.SERIES_HOME_SCREEN, content = HomeScreenParts.seriesTab)
            composable(Routes.SEARCH_HOME_SCREEN, content = HomeScreenParts.searchTab)
        }
    }
}

@Composable
private fun BottomBar(navController: NavHostController) {
    // This is read as state, so the bar recomposes whenever the destination changes.
    val backStackEntry by navController.currentBackStackEntryAsState()
    NavigationBar {
        // This list alone sets the order of the bar's items.
        listOf(BottomNavItem.Movies, BottomNavItem.Search, BottomNavItem.Series).forEach { item ->
            NavigationBarItem(
                selected = backStackEntry?.destination?.route == item.route,
                onClick = {
                    navController.navigate(item.route) {
                        // Popping to the start destination with saveState keeps the back stack one
                        // tab deep and saves the state of the tab being left.
                        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                        // Tapping the current tab again does not stack a second copy of it.
                        launchSingleTop = true
                        // A tab that is picked again gets its saved state back.
                        restoreState = true
                    }
                },
                icon = { Icon(imageVector = item.icon, contentDescription = null) },
                label = { Text(text = stringResource(id = item.label)) }
            )
        }
    }
}
