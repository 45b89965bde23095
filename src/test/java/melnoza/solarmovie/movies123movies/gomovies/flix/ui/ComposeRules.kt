package melnoza.solarmovie.movies123movies.gomovies.flix.ui

import androidx.compose.ui.semantics.SemanticsNode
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
    click(cardsBelow(titleBottom).minBy { it.boundsInRoot.left })
}

/**
 * Taps the highest of the nodes with this text, e.g. a tab rather than the bottom bar's item.
 */
fun ComposeTestRule.clickTopmost(text: String) =
    click(onAllNodesWithText(text).fetchSemanticsNodes().minBy { it.boundsInRoot.top })

/**
 * The poster cards on screen, tallest of the tappable nodes.
 */
fun ComposeTestRule.cards() = onAllNodes(hasClickAction()).fetchSemanticsNodes().filter { it.boundsInRoot.height > 200 }

fun ComposeTestRule.click(node: SemanticsNode) =
    onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }).performClick()

private fun ComposeTestRule.cardsBelow(y: Float) =
    onAllNodes(hasClickAction()).fetchSemanticsNodes()
        .filter { it.boundsInRoot.top >= y && it.boundsInRoot.top < y + 100 && it.boundsInRoot.height > 100 }
