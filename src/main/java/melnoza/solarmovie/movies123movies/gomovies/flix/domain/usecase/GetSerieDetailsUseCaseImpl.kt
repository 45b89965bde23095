/*
 * Implements the series details contract by logging the requested id and then returning the
 * repository's flow for it unchanged. The constructor is injectable.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase

import android.util.Log
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.repository.SeriesRepository
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource

class GetSerieDetailsUseCaseImpl @Inject constructor(
    private val repository: SeriesRepository
): GetSerieDetailsUseCase {
    override fun execute(serieId: Int): Flow<Resource<SerieEntity>> {
        // The log line runs when execute is called and the flow is built, not when the flow is
        // later collected.
        Log.d("SERIEDETAILS","USE CASE calling fetch serie details $serieId")
        return repository.getSerieDetails(serieId)
    }
}
