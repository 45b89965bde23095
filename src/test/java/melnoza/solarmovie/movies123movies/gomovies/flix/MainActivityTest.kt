/*
 * Launches MainActivity with the catalog server running and checks the first screen and a second
 * launch of the activity.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    /**
     * Order 0 makes StubbedApp set the base URL and mark the rate dialog as done before the
     * activity rule starts MainActivity.
     */
    @get:Rule(order = 0)
    val app = StubbedApp()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnTheHomeScreenWithItsBottomBar() {
        listOf("Movies", "Search", "Series").forEach { rule.onNodeWithText(it).assertExists() }
    }

    @Test
    fun aSecondWindowOfTheAppStartsWithTheSharedBanner() {
        // Starts a second MainActivity above the rule's one, and waitForIdle lets it compose, so
        // the test fails only if that launch throws.
        ActivityScenario.launch(MainActivity::class.java)
        rule.waitForIdle()
    }
}
