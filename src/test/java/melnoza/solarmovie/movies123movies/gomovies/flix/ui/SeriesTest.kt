/*
 * Drives the series screens end to end through MainActivity under Robolectric: the Series tab, the
 * popular list, one series, a similar one, its watch providers in two regions, then back. Each
 * step waits for a text or content description to appear before acting, since the screens fill in
 * asynchronously.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui

import androidx.compose.ui.test.hasContentDescriptionExactly
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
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
class SeriesTest {
    /**
     * JUnit applies the lower order first, so StubbedApp wraps the Compose rule and is in place
     * before the activity starts.
     */
    @get:Rule(order = 0)
    val app = StubbedApp()

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    @Test
    fun popularSeriesThenDetailsThenProvidersOfTheChosenRegion() {
        // An empty Compose rule starts no activity, so the test launches MainActivity itself and
        // keeps the scenario for the back press.
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.onNodeWithText("Series").performClick()
        rule.waitUntil(20_000) {
            rule.onAllNodes(hasContentDescriptionExactly("Northwind Precinct")).fetchSemanticsNodes().isNotEmpty()
        }
        rule.onNodeWithContentDescription("Northwind Precinct").performClick()
        rule.waitUntilExists("Series you might like")
        rule.onNodeWithText("Northwind Precinct").assertExists()
        rule.clickCardBelow("Series you might like")
        rule.waitUntilExists("Small Hours Harbor")

        rule.onNodeWithContentDescription("Play").performClick()
        rule.waitUntilExists("Select region")
        rule.onNodeWithText("Streamly").assertExists()
        rule.onNodeWithText("United States").performClick()
        rule.onNodeWithText("Canada").performClick()
        rule.waitUntilExists("Northern Screens")
        // After switching to Canada, Northern Screens must show and Streamly, listed for the first
        // region, must be gone; this wait uses the default timeout.
        rule.waitUntil { rule.onAllNodesWithText("Streamly").fetchSemanticsNodes().isEmpty() }

        // Back must leave the providers screen for Small Hours Harbor, the similar series, not the
        // first one.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        rule.waitUntilExists("Small Hours Harbor")
    }
}
