package melnoza.solarmovie.movies123movies.gomovies.flix.data.util

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the TMDB key to every request as the api_key query parameter.
 */
class ApiKeyInterceptor(private val apiKey: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.newBuilder().addQueryParameter("api_key", apiKey).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
