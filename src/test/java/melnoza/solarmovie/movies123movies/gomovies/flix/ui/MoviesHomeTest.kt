/*
 * Checks the movies home. Its sections load and a top-rated card opens that movie's details. When
 * the server fails, each failing list shows an error with Retry and loads once it is retried.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import melnoza.solarmovie.movies123movies.gomovies.flix.MainActivity
import melnoza.solarmovie.movies123movies.gomovies.flix.StubbedApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class MoviesHomeTest {
    @get:Rule(order = 0)
    val app = StubbedApp()

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    @Test
    fun showsTheListsAndOpensATappedMovie() {
        ActivityScenario.launch(MainActivity::class.java)
        rule.waitUntilExists("Fallen Star Protocol")
        rule.onNodeWithText("Top rated").assertExists()
        rule.onNodeWithText("Popular now").assertExists()
        // Taps the leftmost top-rated poster, whose title then appears on the details screen.
        rule.clickCardBelow("Top rated")
        rule.waitUntilExists("Quiet Rivers of Oxley")
        rule.onNodeWithText("Movies you might like").assertExists()
    }

    @Test
    fun failingListsShowTheirErrorAndLoadOnRetry() {
        // Set before launch, so the very first requests already get HTTP 500.
        app.server.failing = true
        ActivityScenario.launch(MainActivity::class.java)
        // At least two lists must show Retry before the error text is checked.
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Retry").fetchSemanticsNodes().size >= 2 }
        rule.onAllNodesWithText("Error: HTTP 500", substring = true)[0].assertExists()
        // Clearing failing first lets the retry succeed. Tapping one Retry must clear every Retry
        // on screen, as the last wait requires.
        app.server.failing = false
        rule.onAllNodesWithText("Retry")[0].performClick()
        rule.waitUntilExists("Fallen Star Protocol")
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Retry").fetchSemanticsNodes().isEmpty() }
    }
}
