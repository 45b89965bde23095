/*
 * Shows a single-line search input whose text lives with the caller. Each edit goes to
 * onQueryChanged, and the field shows new text only once the caller passes it back as query.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.components

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import melnoza.solarmovie.movies123movies.gomovies.flix.R

@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    query: String,
    onQueryChanged: (String) -> Unit,
) {
    val textStyle = TextStyle(
        color = Color.Black,
        fontSize = 18.sp,
    )
    BasicTextField(
        value = query,
        onValueChange = onQueryChanged,
        modifier = modifier,
        textStyle = textStyle,
        singleLine = true,
        decorationBox = { inner ->
            if (query.isEmpty()) {
                // Gray hint shown only while query is empty, at the same 18sp as the typed text.
                // inner() below still draws the editable field, so typing replaces the hint.
                Text(
                    text = stringResource(R.string.Search),
                    color = Color.Gray,
                    fontSize = 18.sp
                )
            }
            inner()
        }
    )
}
