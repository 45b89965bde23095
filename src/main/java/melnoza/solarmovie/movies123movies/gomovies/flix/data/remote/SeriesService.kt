/*
 * Declares the Retrofit suspend calls for TMDB tv lists, search, details and watch providers. No
 * page has a default here, so every list or search call passes one.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.data.remote

import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model.ProvidersResponse
import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model.SerieResponse
import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model.SeriesResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * TMDB v3 tv endpoints; the api key is added by ApiKeyInterceptor.
 */
interface SeriesService {
    @GET("tv/popular")
    suspend fun getPopularSeries(@Query("page") page: Int): SeriesResponse

    @GET("search/tv")
    suspend fun searchSerie(@Query("query") query: String, @Query("page") page: Int): SeriesResponse

    /**
     * Details come back as SerieResponse, the list-entry type; its similar field is filled only
     * because of the appended query.
     */
    @GET("tv/{serie_id}?append_to_response=similar")
    suspend fun getSerieDetails(@Path("serie_id") serieId: Int): SerieResponse

    @GET("tv/{serie_id}/watch/providers")
    suspend fun getProviders(@Path("serie_id") serieId: Int): ProvidersResponse
}
