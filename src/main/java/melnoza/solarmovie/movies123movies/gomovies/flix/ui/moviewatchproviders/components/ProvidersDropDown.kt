/*
 * Renders a region picker as an outlined button that opens a dropdown menu of region names.
 * Whether the menu is open is local state, while the chosen region is held by the caller and
 * passed in as selectedRegion.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders.ProviderRegionUiModel

/**
 * Shows the selected region; tapping it lists every region by name, and picking one hands it on.
 */
@Composable
fun ProvidersDropDown(
    regions: Map<String, ProviderRegionUiModel>,
    selectedRegion: String,
    onRegionSelected: (String) -> Unit,
) {
    // remember keeps this across recompositions; the menu starts closed.
    var expanded by remember { mutableStateOf(false) }
    // The Box anchors the menu to the button, so the menu opens next to it.
    Box {
        OutlinedButton(onClick = { expanded = true }) {
            // The label shows only what the caller passes, so a pick changes it only once the
            // caller updates selectedRegion.
            Text(text = selectedRegion)
            Icon(imageVector = Icons.Default.ArrowDropDown, contentDescription = null)
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // Items follow the map's key order and the values are never read; an empty map opens
            // an empty menu.
            regions.keys.forEach { region ->
                DropdownMenuItem(
                    text = { Text(text = region) },
                    onClick = {
                        expanded = false
                        onRegionSelected(region)
                    }
                )
            }
        }
    }
}
