/*
 * Two heading text composables, each taking its style from the current MaterialTheme typography so
 * both follow the active theme.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

@Composable
fun SectionTitle(title: String, modifier: Modifier = Modifier) {
    // Keeps every titleMedium setting from the theme except weight, which is set to bold.
    Text(
        text = title,
        modifier = modifier,
        style = MaterialTheme.typography.titleMedium
            .copy(fontWeight = FontWeight.Bold),
    )
}

@Composable
fun SectionHeadlineL(text: String) {
    Text( text = text, style = MaterialTheme.typography.headlineLarge )
}
