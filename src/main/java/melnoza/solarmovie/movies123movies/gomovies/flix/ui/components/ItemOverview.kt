package melnoza.solarmovie.movies123movies.gomovies.flix.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The title, its release date and its overview, below the poster of a details screen.
 */
@Composable
fun ItemOverview(title: String, releaseDate: String, overview: String) {
    Column(modifier = Modifier.padding(16.dp)) {
        SectionHeadlineL(title)
        SpacerS()
        Text(text = releaseDate, style = MaterialTheme.typography.labelLarge)
        SpacerS()
        Text(text = overview, style = MaterialTheme.typography.bodyMedium)
    }
}
