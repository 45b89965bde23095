/*
 * Lays out a ProviderUiModel as an 88 dp column with a rounded 64 dp logo over a centred name of
 * up to two lines, tapped as one unit.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * One provider: its logo above its name. A tap hands on the region's watch link.
 */
@Composable
fun ProviderListItem(provider: ProviderUiModel, onLinkClicked: (String) -> Unit) {
    // padding comes after width, so the 8 dp end gap is taken out of the 88 dp and leaves 80 dp
    // for the logo and name. A null providerPath makes the tap do nothing, since let runs only on
    // a non-null value.
    Column(
        modifier = Modifier
            .width(88.dp)
            .padding(end = 8.dp)
            .clickable { provider.providerPath?.let(onLinkClicked) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No contentScale is given, so the logo keeps Coil's default fit inside the 64 dp box.
        AsyncImage(
            model = provider.logoPath,
            contentDescription = null,
            modifier = Modifier.size(64.dp).clip(RoundedCornerShape(8.dp))
        )
        // Names longer than two lines are cut off.
        Text(
            text = provider.providerName,
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
    }
}
