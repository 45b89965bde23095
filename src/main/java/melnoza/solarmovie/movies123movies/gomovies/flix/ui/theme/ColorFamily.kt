/*
 * Groups a color, its container color and the content colors drawn on each.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.theme

import androidx.compose.ui.graphics.Color

data class ColorFamily(
    val color: Color,
    val onColor: Color,
    val colorContainer: Color,
    val onColorContainer: Color
)
