/*
 * Checks how the mappers turn TMDB responses into domain models. Missing movie strings become
 * "N/A" and missing serie strings become "", missing numbers become zero and missing lists become
 * empty, and each image path gets the w500 base prepended. Similar titles are mapped recursively
 * through nested responses. Provider regions are re-keyed from country codes to country names,
 * with each kind of provider list kept separately.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.data.mapper

import java.util.Locale
import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.model.*
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class MappersTest {
    /**
     * This prefix is expected before each image path; for example, /p.jpg becomes base followed by
     * /p.jpg.
     */
    private val base = "https://image.tmdb.org/t/p/w500"
    /**
     * It is captured at construction, before pinLocale runs, so restoreLocale puts back the JVM's
     * own default.
     */
    private val savedLocale = Locale.getDefault()

    // Region names are given in the default display locale; pin it so the names are English.
    @Before
    fun pinLocale() = Locale.setDefault(Locale.US)

    @After
    fun restoreLocale() = Locale.setDefault(savedLocale)

    private fun details(similar: MoviesResponse?) =
        MovieDetailsResponse(7, "T", "O", "/p.jpg", "/b.jpg", "2024-01-01", 7.5, 10, 2.0, similar)

    @Test
    fun movieListEntryFillsGapsAndPrefixesBothImages() {
        // For a movie list entry, each null text becomes N/A, each null number becomes 0 and
        // similar is empty. Only the poster gets the prefix here, because the null backdrop
        // becomes N/A.
        assertEquals(
            MovieEntity(7, "N/A", "N/A", "$base/p.jpg", "N/A", "N/A", 0.0, 0, 0.0, emptyList()),
            MovieMapper.mapToDomain(MovieResponse(7, null, null, "/p.jpg", null, null, null, null, null)),
        )
        // A backdrop that is present is prefixed too.
        assertEquals("$base/b.jpg", MovieMapper.mapToDomain(MovieResponse(7, null, null, "/p.jpg", "/b.jpg", null, null, null, null)).backdropPath)
    }

    @Test
    fun movieDetailsPrefixBothImagesAndMapSimilar() {
        val similar = MovieResponse(8, "S", "o", "/s.jpg", null, "2020-01-01", 5.0, 3, 1.0)
        // The results of the nested MoviesResponse become similar, and each of their posters is
        // prefixed as well.
        val movie = MovieMapper.mapToDomain(details(MoviesResponse(1, listOf(similar), 1, 1)))
        assertEquals("$base/p.jpg", movie.posterPath)
        assertEquals("$base/b.jpg", movie.backdropPath)
        assertEquals(listOf(8 to "$base/s.jpg"), movie.similar.map { it.id to it.posterPath })
        // A null similar response maps to an empty list.
        assertTrue(MovieMapper.mapToDomain(details(null)).similar.isEmpty())
    }

    @Test
    fun serieFillsGapsPrefixesImagesAndMapsNestedSimilar() {
        // Builds the chain 1 → 2 → 3, in which only the id, both images and similar are set, and
        // each link is a one-result SeriesResponse.
        fun serie(id: Int, similar: SerieResponse?) = SerieResponse(
            null, "/b$id.jpg", null, id, null, null, null, null, null, "/p$id.jpg", null, null, null, null,
            similar?.let { SeriesResponse(1, listOf(it), 1, 1) },
        )
        val entity = SeriesMapper.fromSeriesToEntity(serie(1, serie(2, serie(3, null))))
        // Series fill missing strings with "" rather than N/A. similar is taken from entity itself
        // here and checked separately below.
        assertEquals(
            SerieEntity(1, false, "$base/b1.jpg", emptyList(), emptyList(), "", "", "", 0.0, "$base/p1.jpg", "", "", 0.0, 0, entity.similar),
            entity,
        )
        assertEquals(listOf(2 to "$base/p2.jpg"), entity.similar.map { it.id to it.posterPath })
        assertEquals(listOf(3), entity.similar[0].similar.map { it.id })
        // The chain ends at 3, whose null similar maps to an empty list.
        assertTrue(entity.similar[0].similar[0].similar.isEmpty())
    }

    @Test
    fun providersAreKeyedByRegionNameWithEmptyListsForAbsentKinds() {
        // The same provider is listed under buy in US and under free in CA.
        val streamly = ProviderResponse("/streamly.png", 8, "Streamly", 1)
        val response = ProvidersResponse(
            7,
            mapOf(
                "US" to ProviderRegionResponse("https://w/US", rent = null, buy = listOf(streamly), flatrate = null, free = null),
                "CA" to ProviderRegionResponse("https://w/CA", rent = null, buy = null, flatrate = null, free = listOf(streamly)),
            ),
        )
        val providers = ProviderMapper.mapMovieProvidersResponse(response, MovieMapper.mapToDomain(details(null)))
        val mapped = Provider("$base/streamly.png", 8, "Streamly", 1)

        // The response order, US and then CA, is kept after the codes become country names.
        assertEquals(listOf("United States", "Canada"), providers.regions.keys.toList())
        // Kinds that were null come out as empty lists, and each region keeps its own link.
        assertEquals(ProviderRegion("https://w/US", emptyList(), listOf(mapped), emptyList(), emptyList()), providers.regions["United States"])
        assertEquals(ProviderRegion("https://w/CA", emptyList(), emptyList(), emptyList(), listOf(mapped)), providers.regions["Canada"])
    }
}
