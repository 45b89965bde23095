/*
 * Maps a MovieUiModel to a UUID that is generated at random on every call, whatever the model
 * contains.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.components

import java.util.UUID
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.model.MovieUiModel

private object MovieUuidKey : (MovieUiModel) -> UUID {
    override fun invoke(it: MovieUiModel): UUID {
        return UUID.randomUUID()
    }
}
