/*
 * Declares the series data source that the series use cases delegate to, in the same shape as the
 * movie contract: paged flows for the popular list and for search, and Resource-wrapped flows for
 * details and providers looked up by series id.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.repository

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieProviders
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource

interface SeriesRepository {
    fun getPopularSeries(): Flow<PagingData<SerieEntity>>
    fun searchSeries(query: String): Flow<PagingData<SerieEntity>>
    fun getSerieProviders(serieId: Int): Flow<Resource<SerieProviders>>
    fun getSerieDetails(serieId: Int): Flow<Resource<SerieEntity>>
}
