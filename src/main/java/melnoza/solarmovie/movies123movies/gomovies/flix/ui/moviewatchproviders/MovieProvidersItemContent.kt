/*
 * Draws one lazy-list item showing where a movie can be watched: a full-width cropped poster, a
 * region dropdown, and four provider lists for buy, rent, flat rate and free offers. Every list is
 * read from the selectedRegion that is passed in. Choosing a region only calls onRegionSelected,
 * so the lists change only after the caller recomposes this item with the new value. Clicks from
 * all four lists reach the same onLinkClicked, and each callback is passed on inside a wrapper
 * that is remembered and keyed on the original function.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import melnoza.solarmovie.movies123movies.gomovies.flix.R
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders.components.ProvidersDropDown

/**
 * All inputs are private vals, so showing another region or provider set needs a new instance
 * built with the new values.
 */
class MovieProvidersItemContent(
    private val movieProviders: MovieProvidersUiModel,
    private val selectedRegion: String,
    private val onLinkClicked: (String) -> Unit,
    private val onRegionSelected: (String) -> Unit,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Coil loads posterPath asynchronously, and the painter is remembered so it is not
        // recreated on every recomposition of this item.
        val painter = rememberAsyncImagePainter(movieProviders.movie.posterPath)

        // A fixed 300dp height with Crop scaling fills the full width, keeps the poster's aspect
        // ratio and trims whatever overflows.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp),
            contentScale = ContentScale.Crop,
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.select_region),
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.width(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Keying remember on onRegionSelected keeps the same RegionSelectedWrapper
                // instance across recompositions and builds a new one only when the caller passes
                // a different function.
                ProvidersDropDown(
                    regions = movieProviders.regions,
                    selectedRegion = selectedRegion,
                    onRegionSelected = remember(onRegionSelected) { RegionSelectedWrapper(onRegionSelected) }
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // A region missing from the map, or a null buy list within it, falls back to an empty
            // list. For example, a selectedRegion absent from regions leaves all four lists empty.
            ProviderListComposable(
                stringResource(id = R.string.get_it_here),
                movieProviders.regions[selectedRegion]?.buy ?: emptyList(),
                onLinkClicked = remember(onLinkClicked) { BuyLinkClickWrapper(onLinkClicked) }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Each list gets its own wrapper type, yet every wrapper forwards only the link string
            // to the same onLinkClicked, so the receiver cannot tell which list the click came
            // from.
            ProviderListComposable(
                stringResource(id = R.string.rent),
                movieProviders.regions[selectedRegion]?.rent ?: emptyList(),
                onLinkClicked = remember(onLinkClicked) { RentLinkClickWrapper(onLinkClicked) }
            )
            Spacer(modifier = Modifier.height(8.dp))
            ProviderListComposable(
                title = stringResource(id = R.string.flat_rate),
                providers = movieProviders.regions[selectedRegion]?.flatrate
                    ?: emptyList(),
                onLinkClicked = remember(onLinkClicked) { FlatrateLinkClickWrapper(onLinkClicked) }
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Free offers come last and use the same region lookup and empty-list fallback as the
            // lists above.
            ProviderListComposable(
                stringResource(id = R.string.free),
                movieProviders.regions[selectedRegion]?.free ?: emptyList(),
                onLinkClicked = remember(onLinkClicked) { FreeLinkClickWrapper(onLinkClicked) }
            )
        }
    }
}
