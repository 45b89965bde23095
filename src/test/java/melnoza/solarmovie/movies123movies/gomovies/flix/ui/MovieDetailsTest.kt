/*
 * Walks from the movies home into a movie's details, on to a similar movie, through its region
 * picker to a provider's link, and back again. The fixed 411x891 dp screen keeps the layout that
 * clickCardBelow's position checks rely on.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import melnoza.solarmovie.movies123movies.gomovies.flix.MainActivity
import melnoza.solarmovie.movies123movies.gomovies.flix.StubbedApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class MovieDetailsTest {
    @get:Rule(order = 0)
    val app = StubbedApp()

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    @Test
    fun detailsThenProvidersOfTheChosenRegionOpenTheLink() {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.waitUntilExists("Fallen Star Protocol")
        rule.onNodeWithText("Fallen Star Protocol").performClick()
        rule.waitUntilExists("Movies you might like")
        // The similar posters carry no text, so the leftmost card under the section title is
        // tapped by its position.
        rule.clickCardBelow("Movies you might like")
        // The test waits for part of the second movie's overview before checking its title.
        rule.waitUntilExists("A retired dancer", substring = true)
        rule.onNodeWithText("Starlit Harbor Tango").assertExists()

        rule.onNodeWithContentDescription("Play").performClick()
        rule.waitUntilExists("Select region")
        rule.onNodeWithText("Get it here").assertExists()
        // The region list is opened from its current value, United States, and United Kingdom is
        // picked; Get it here disappears once that choice applies.
        rule.onNodeWithText("United States").performClick()
        rule.onNodeWithText("United Kingdom").performClick()
        rule.waitUntil { rule.onAllNodesWithText("Get it here").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Cinevault Free").performClick()

        // The provider tap starts an ACTION_VIEW intent for the GB region's link, and back then
        // returns to the second movie's details.
        scenario.onActivity {
            val intent = shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("https://watch.example/movie/101/GB", intent.dataString)
            it.onBackPressedDispatcher.onBackPressed()
        }
        rule.waitForIdle()
        rule.waitUntilExists("Starlit Harbor Tango")
    }
}
