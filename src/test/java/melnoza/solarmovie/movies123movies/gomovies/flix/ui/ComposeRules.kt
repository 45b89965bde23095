package melnoza.solarmovie.movies123movies.gomovies.flix.ui

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick

fun ComposeTestRule.waitUntilExists(text: String, substring: Boolean = false) =
    waitUntil(20_000) { onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }

/**
 * Taps the leftmost card just below a section title: the posters carry no text of their own.
 */
fun ComposeTestRule.clickCardBelow(title: String) {
    val titleBottom = onNodeWithText(title).fetchSemanticsNode().boundsInRoot.bottom
    waitUntil(20_000) { cardsBelow(titleBottom).isNotEmpty() }
    val card = cardsBelow(titleBottom).minBy { it.boundsInRoot.left }
    onNode(SemanticsMatcher("node ${card.id}") { it.id == card.id }).performClick()
}

private fun ComposeTestRule.cardsBelow(y: Float) =
    onAllNodes(hasClickAction()).fetchSemanticsNodes()
        .filter { it.boundsInRoot.top >= y && it.boundsInRoot.top < y + 100 && it.boundsInRoot.height > 100 }
