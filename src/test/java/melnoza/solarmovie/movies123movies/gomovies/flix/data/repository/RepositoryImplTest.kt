/*
 * Runs the real Retrofit services and repositories, built from NetworkModule, against StubbedApp's
 * TmdbStubServer over HTTP. The services are checked for the query parameters they send. The
 * repositories are checked for the Flow<Resource> they emit: Loading first, then Success with
 * mapped data or Error with the HTTP failure. Every expected id, name and link comes from that
 * server's catalog.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.data.repository

import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import melnoza.solarmovie.movies123movies.gomovies.flix.StubbedApp
import melnoza.solarmovie.movies123movies.gomovies.flix.app.di.NetworkModule
import melnoza.solarmovie.movies123movies.gomovies.flix.util.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class RepositoryImplTest {
    @get:Rule
    val app = StubbedApp()

    /**
     * NetworkModule's provide functions are called by hand, with no Hilt graph, to assemble the
     * same client the app gets.
     */
    private val network = NetworkModule()

    // Lazy: the stand-in's base URL is only set once the rule has started it.
    private val retrofit by lazy {
        // The client carries the key interceptor, built from provideApiKey's value, which the
        // request check below looks for in every request.
        with(network) { provideRetrofit(provideOkHttpClient(provideApiKeyInterceptor(provideApiKey()), provideLoggingInterceptor())) }
    }
    private val movieService by lazy { network.provideMovieService(retrofit) }
    private val seriesService by lazy { network.provideSeriesService(retrofit) }
    private val movies by lazy { MovieRepositoryImpl(movieService) }
    private val series by lazy { SerieRepositoryImpl(seriesService) }

    /**
     * Collects the whole flow and requires exactly Loading then Success, and returns the data,
     * which must be non-null.
     */
    private suspend fun <T> Flow<Resource<T>>.success(): T {
        val emitted = toList()
        assertEquals(2, emitted.size)
        assertTrue(emitted[0] is Resource.Loading)
        return (emitted[1] as Resource.Success).data!!
    }

    @Test
    fun sendsTheKeyPageAndQueryOnEveryRequest() = runTest {
        // Results keep the server's order, the query is sent exactly as typed in upper or lower
        // case, and "star" finds only series 202.
        assertEquals(listOf(101, 106), movieService.searchMovie("STAR", 1).results.map { it.id })
        assertEquals(listOf(103, 109, 105, 112), movieService.getTopRated(2).results.map { it.id })
        assertEquals(listOf(202), seriesService.searchSerie("star", 1).results.map { it.id })

        val requests = app.server.requests
        assertTrue(requests.any { it.startsWith("/3/search/movie?") && "query=STAR" in it && "page=1" in it })
        assertTrue(requests.any { it.startsWith("/3/movie/top_rated?") && "page=2" in it })
        // There were three service calls and each request carries the key, so the key is added to
        // every call.
        assertEquals(3, requests.count { "api_key=${network.provideApiKey()}" in it })
    }

    @Test
    fun detailsComeWithTheirSimilarTitles() = runTest {
        // Details carry their similar titles, mapped from the same response.
        assertEquals(listOf(105, 106, 114), movies.getMovieDetails(101).success().similar.map { it.id })
        assertEquals(listOf(204, 207, 209), series.getSerieDetails(201).success().similar.map { it.id })
    }

    @Test
    fun providersAreKeyedByRegionName() = runTest {
        val movie = movies.getMovieProviders(101).success()
        // Region keys are country names, so they are compared as a set. The US entry splits
        // providers into rent, buy, flatrate and free, with an absent kind as an empty list.
        assertEquals(setOf("Canada", "United States", "United Kingdom"), movie.regions.keys)
        val us = movie.regions.getValue("United States")
        assertEquals("https://watch.example/movie/101/US", us.link)
        assertEquals(
            listOf(listOf("ReelRent"), listOf("ReelRent", "FlickBox"), listOf("Streamly", "FlickBox"), emptyList()),
            listOf(us.rent, us.buy, us.flatrate, us.free).map { kind -> kind.map { it.providerName } },
        )
        assertEquals("https://watch.example/movie/101/CA", movie.regions.getValue("Canada").link)
        // A title with no providers maps to an empty region map, not to an error.
        assertTrue(movies.getMovieProviders(103).success().regions.isEmpty())

        val serie = series.getSerieProviders(204).success()
        assertEquals(setOf("Canada", "France"), serie.regions.keys)
        assertEquals(listOf("Northern Screens"), serie.regions.getValue("Canada").flatrate.map { it.providerName })
        assertTrue(series.getSerieProviders(205).success().regions.isEmpty())
    }

    @Test
    fun anUnknownIdGivesLoadingThenTheServersFailure() = runTest {
        listOf<Flow<Resource<*>>>(
            movies.getMovieDetails(999), movies.getMovieProviders(999),
            series.getSerieDetails(999), series.getSerieProviders(999),
        ).forEach { flow ->
            val emitted = flow.toList()
            assertEquals(2, emitted.size)
            assertTrue(emitted[0] is Resource.Loading)
            val error = emitted[1] as Resource.Error
            assertTrue(error.message, error.message!!.startsWith("HTTP 404"))
        }
    }

    @Test
    fun top5PopularAreTheFiveMostPopular() = runTest {
        // The expected ids are in popularity order, not id order, and there are exactly five of
        // them.
        assertEquals(listOf(106, 101, 105, 111, 103), movies.getTop5Popular().map { it.id })
    }
}
