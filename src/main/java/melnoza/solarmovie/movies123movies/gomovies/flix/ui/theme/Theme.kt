/*
 * Wraps app content in Material 3 theming whose colour scheme follows the system dark setting.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * Material 3 with its baseline colours, dark when the system is.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // isSystemInDarkTheme is read during composition, so a system switch recomposes into the other
    // scheme; typography and shapes stay at Material defaults.
    MaterialTheme(
        colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme(),
        content = content
    )
}
