/*
 * Shows movie posters in a horizontally scrolling Material 3 carousel, each poster overlaid with
 * its title and clickable as a whole. The caller owns the CarouselState, and with it the item
 * count and scroll position, and gets back the tapped MovieUiModel through onClick. The caller's
 * modifier styles the carousel itself, not the surrounding column.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.carousel.HorizontalUncontainedCarousel
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.model.MovieUiModel

/**
 * The state's item count must not exceed movies.size, because each carousel index is looked up
 * directly in movies and an index past the end throws.
 */
@Composable
fun MovieCarousel(
    movies: List<MovieUiModel>,
    onClick: (MovieUiModel) -> Unit,
    modifier: Modifier = Modifier,
    state: CarouselState,
) {
    // The column fills all available space, while the carousel inside keeps a fixed 412 by 300 dp
    // size and sits at the top start.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Items are 320 dp wide with 8 dp gaps, so in the 412 dp viewport one full poster shows,
        // followed by 84 dp of the next.
        HorizontalUncontainedCarousel(
            state = state,
            itemWidth = 320.dp,
            modifier = modifier
                .width(412.dp)
                .height(300.dp),
            itemSpacing = 8.dp
        ) { i ->
            val item = movies[i]
            // The click area spans the whole item, poster and title bar alike.
            Box(
                modifier = Modifier.fillMaxSize().clickable(onClick = { onClick(item) }),
                contentAlignment = Alignment.TopStart,
            ) {
                // Crop scales the poster to cover the full item and trims any overflow, and the
                // crossfade fades the image in once it loads.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(item.posterPath)
                        .crossfade(true)
                        .build(),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop
                )

                // Title bar over the bottom of the poster with a fading background
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    MaterialTheme.colorScheme.background.copy(alpha = .9f),
                                    Color.Transparent
                                ),
                                startY = 100f,
                                endY = 0f
                            )
                        ),
                    color = Color.Transparent,
                ) {
                    // The gradient runs from 100 px up to 0 px of this bar, so the text sits on 90
                    // percent opaque background near the bottom, fading to clear at the top.
                    Text(
                        text = item.title,
                        modifier = Modifier.padding(8.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineMedium.copy(color = MaterialTheme.colorScheme.onBackground)
                    )
                }
            }
        }
    }
}
