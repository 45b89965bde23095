/*
 * Declares the Retrofit suspend calls for TMDB movie lists, search, details and watch providers.
 * Each path is relative to the client's base URL, and each reply is read into a Gson model.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.data.remote

import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model.MovieDetailsResponse
import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model.MoviesResponse
import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model.ProvidersResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * TMDB v3 movie endpoints; the api key is added by ApiKeyInterceptor.
 */
interface MoviesService {
    /**
     * Only this list call has a default page of 1; the other list and search calls must pass a
     * page.
     */
    @GET("movie/popular")
    suspend fun getPopularMovies(@Query("page") page: Int = 1): MoviesResponse

    @GET("movie/top_rated")
    suspend fun getTopRated(@Query("page") page: Int): MoviesResponse

    @GET("movie/upcoming")
    suspend fun getUpcoming(@Query("page") page: Int): MoviesResponse

    @GET("search/movie")
    suspend fun searchMovie(@Query("query") query: String, @Query("page") page: Int): MoviesResponse

    /**
     * The fixed query in the template asks TMDB to add similar movies to the same reply, which
     * fills MovieDetailsResponse.similar.
     */
    @GET("movie/{movie_id}?append_to_response=similar")
    suspend fun getMovieDetail(@Path("movie_id") movieId: Int): MovieDetailsResponse

    @GET("movie/{movie_id}/watch/providers")
    suspend fun getProviders(@Path("movie_id") movieId: Int): ProvidersResponse
}
