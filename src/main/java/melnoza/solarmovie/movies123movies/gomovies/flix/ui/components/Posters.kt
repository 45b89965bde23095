/*
 * Shows posters through Coil's AsyncImage: a 400 dp poster with a centred play button, a plain 300
 * dp image, and a three-column grid of poster cards. Each image crops to fill its box, and taps go
 * back to the caller as an item id or a whole UiModel; none of these composables keeps state.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.model.UiModel

/**
 * The poster with a play button over its centre; the button hands on the id of the item shown.
 */
@Composable
fun PosterWithPlayButton(
    posterPath: String,
    itemId: Int,
    onButtonClick: (Int) -> Unit,
) {
    // Box centres its children, so the play button lands in the middle of the image that fills the
    // box.
    Box(
        modifier = Modifier.fillMaxWidth().height(400.dp),
        contentAlignment = Alignment.Center
    ) {
        // posterPath goes to Coil unchanged; nothing here adds a base URL to it.
        AsyncImage(
            model = posterPath,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // size comes before background, so the 60% opaque black circle covers exactly the 72 dp
        // button.
        IconButton(
            onClick = { onButtonClick(itemId) },
            modifier = Modifier.size(72.dp).background(Color.Black.copy(alpha = .6f), CircleShape)
        ) {
            // The 48 dp icon is centred in the 72 dp button, which leaves (72 - 48) / 2 = 12 dp of
            // dark circle on each side.
            Icon(
                imageVector = Icons.Default.PlayArrow,
                contentDescription = "Play",
                tint = Color.White,
                modifier = Modifier.size(48.dp)
            )
        }
    }
}

/**
 * Full width and 300 dp tall, cropped to fill, with no click handling.
 */
@Composable
fun SimpleImageSection(posterPath: String) {
    AsyncImage(
        model = posterPath,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().height(300.dp),
        contentScale = ContentScale.Crop
    )
}

/**
 * Three columns of posters, for movies and series alike; a tap hands on the item.
 */
@Composable
fun DisplayVerticalGrid(
    data: List<UiModel>,
    modifier: Modifier = Modifier,
    onItemClick: (UiModel) -> Unit,
) {
    // Fixed(3) shares out the width left after 16 dp padding and two 8 dp gaps: on a 360 dp wide
    // grid each column is (360 - 32 - 16) / 3 = 104 dp.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Items are keyed by id, so duplicate ids in data make the grid throw.
        items(count = data.size, key = { data[it].id }) { index ->
            val item = data[index]
            // The whole 180 dp card is the tap target.
            Card(modifier = Modifier.height(180.dp).clickable { onItemClick(item) }) {
                AsyncImage(
                    model = item.posterPath,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
