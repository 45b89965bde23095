/*
 * A reusable function object that returns a movie's id typed as Any, for callers needing an item
 * key.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.components

import melnoza.solarmovie.movies123movies.gomovies.flix.ui.model.MovieUiModel

internal object MovieIdSelector : (MovieUiModel) -> Any {
    override fun invoke(item: MovieUiModel): Any {
        return item.id
    }
}
