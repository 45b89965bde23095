/*
 * A single-method contract that returns a series' providers as a flow of Resource states for a
 * given id.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieProviders
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource

interface GetSerieProvidersUseCase {
    fun execute(serieId: Int): Flow<Resource<SerieProviders>>
}
