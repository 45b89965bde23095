/*
 * Checks that MovieProvidersMapper.mapToUiModel keeps each region's rent, buy, flatrate and free
 * lists and gives every provider in them that region's link as providerPath.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.mapper

import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieEntity
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.MovieProviders
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.Provider
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.model.ProviderRegion
import org.junit.Assert.assertEquals
import org.junit.Test

class MovieProvidersMapperTest {
    @Test
    fun everyProviderCarriesItsRegionsLink() {
        val a = Provider("/a.png", 1, "A", 1)
        val b = Provider("/b.png", 2, "B", 2)
        val movie = MovieEntity(7, "T", "O", "p", "b", "d", 1.0, 1, 1.0, emptyList())
        val ui = MovieProvidersMapper.mapToUiModel(
            MovieProviders(
                movie,
                mapOf(
                    "Canada" to ProviderRegion("https://w/CA", listOf(a), listOf(b), listOf(a, b), emptyList()),
                    "France" to ProviderRegion("https://w/FR", emptyList(), emptyList(), emptyList(), listOf(b)),
                ),
            )
        )

        val canada = ui.regions.getValue("Canada")
        assertEquals(
            listOf(listOf(1 to "https://w/CA"), listOf(2 to "https://w/CA"), listOf(1 to "https://w/CA", 2 to "https://w/CA"), emptyList()),
            listOf(canada.rent, canada.buy, canada.flatrate, canada.free).map { kind -> kind.map { it.providerId to it.providerPath } },
        )
        assertEquals(listOf(2 to "https://w/FR"), ui.regions.getValue("France").free.map { it.providerId to it.providerPath })
    }
}
