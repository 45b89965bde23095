/*
 * Searches series and then movies for "star" and opens a result. The search helper types into the
 * only text field and taps the search icon. It waits until the server has seen the query, then
 * until one or two cards remain, which tells the results apart from the larger default grid.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import melnoza.solarmovie.movies123movies.gomovies.flix.MainActivity
import melnoza.solarmovie.movies123movies.gomovies.flix.StubbedApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchTest {
    @get:Rule(order = 0)
    val app = StubbedApp()

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    private fun search(query: String) {
        rule.onNode(hasSetTextAction()).performTextInput(query)
        rule.onNodeWithText(query).assertExists()
        rule.onNodeWithContentDescription("Search Icon").performClick()
        // Waiting on the server's request log first ensures the card count below refers to
        // results, not to the grid still on screen.
        rule.waitUntil(20_000) { app.server.requests.any { "query=$query" in it } }
        rule.waitUntil(20_000) { rule.cards().size in 1..2 }
    }

    @Test
    fun findsOnlyMatchingSeriesAndMoviesAndOpensOne() {
        ActivityScenario.launch(MainActivity::class.java)
        rule.onNodeWithText("Search").performClick()
        // More than two cards means the search screen's default grid has loaded.
        rule.waitUntil(20_000) { rule.cards().size > 2 }

        // Series appears both as a tab and in the bottom bar, and the topmost match is the tab.
        rule.clickTopmost("Series")
        rule.waitUntil(20_000) { rule.cards().size > 2 }
        search("star")
        // Exactly one serie matches, and its poster's content description is its name.
        assertEquals(listOf(listOf("Under a Borrowed Star")), rule.cards().map { it.config[SemanticsProperties.ContentDescription] })

        rule.clickTopmost("Movies")
        search("star")
        // Exactly two movies match, and tapping the first opens its details.
        assertEquals(2, rule.cards().size)
        rule.click(rule.cards().first())
        rule.waitUntilExists("Starlit Harbor Tango")
        rule.onNodeWithText("Movies you might like").assertExists()
    }
}
