/*
 * A single-method contract for fetching one series' details as a flow of Resource states, keyed by
 * id.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource

interface GetSerieDetailsUseCase {
    fun execute(serieId: Int): Flow<Resource<SerieEntity>>
}
