/*
 * Exposes series data from SeriesService to the domain layer. Popular and search lists come back
 * as paged flows: a Pager's factory wraps each page request in a SeriePagingSource. Details and
 * providers come back as cold flows that emit Loading, then either Success with a mapped entity or
 * Error with the exception's message. Each collection of those flows runs its network calls again.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.data.repository

import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import melnoza.solarmovie.movies123movies.gomovies.flix.data.datasource.SeriePagingSource
import melnoza.solarmovie.movies123movies.gomovies.flix.data.mapper.SeriesMapper
import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.SeriesService
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.SerieProviders
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.repository.SeriesRepository
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource

class SerieRepositoryImpl @Inject constructor(
    private val seriesService: SeriesService
): SeriesRepository{

    override fun getPopularSeries(): Flow<PagingData<SerieEntity>> {
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = {
                SeriePagingSource{ page ->
                    seriesService.getPopularSeries(page = page)
                }
            }
        ).flow
    }

    /**
     * The query is captured in the factory lambda, so a new search string needs a new call and a
     * new Pager.
     */
    override fun searchSeries(query: String): Flow<PagingData<SerieEntity>> {
       return Pager(
           config = PagingConfig(pageSize = PAGE_SIZE),
           pagingSourceFactory ={
               SeriePagingSource{ page ->
                   seriesService.searchSerie(query = query, page = page)
               }
           }
       ).flow
    }

    override fun getSerieDetails(serieId: Int): Flow<Resource<SerieEntity>> {
        Log.d("SERIEDETAILS","REPOSITORY  calling fetch serie details $serieId")
        return flow{
            emit(Resource.Loading())
            val result = seriesService.getSerieDetails(serieId = serieId)
            Log.d("SERIEDETAILS","USE CASE result ${result.posterPath} ${result.name} ${result.similar?.results?.size}")
            emit(Resource.Success(SeriesMapper.fromSeriesToEntity(result)))
        }.catch {
            Log.d("SERIEDETAILS","USE CASE error caught ${it.message}")
            emit(Resource.Error(it.message ?: "unknown error"))
        }
    }

    override fun getSerieProviders(serieId: Int): Flow<Resource<SerieProviders>> = flow {
        emit(Resource.Loading())
        val result = seriesService.getProviders(serieId = serieId)
        // Providers are fetched first and details second, one after the other; if either fails, no
        // Success is emitted.
        val serie = seriesService.getSerieDetails(serieId)
        emit(Resource.Success(SeriesMapper.mapSerieProvidersResponse(result, SeriesMapper.fromSeriesToEntity(serie))))
    }.catch {
        emit(Resource.Error(it.message ?: "unknown error"))
    }

    private companion object {
        /**
         * Each later load asks for 40 items, while the first load uses PagingConfig's default of
         * three pages, 120 items.
         */
        const val PAGE_SIZE = 40
    }
}
