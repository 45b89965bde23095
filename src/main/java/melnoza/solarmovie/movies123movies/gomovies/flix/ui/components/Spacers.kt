/*
 * Fixed vertical gaps of 8, 12 and 16 dp, so screens space stacked content with a small set of
 * shared heights.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SpacerS() {
    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
fun SpacerL() {
    Spacer(modifier = Modifier.height(12.dp))
}

@Composable
fun SpacerXL() {
    Spacer(modifier = Modifier.height(16.dp))
}
