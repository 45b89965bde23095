/*
 * Turns a region code into its country name in the default locale, or returns the code itself when
 * no name is known.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.util

import java.util.Locale

object RegionUtil {
    fun getRegionDisplayName(regionCode: String): String {
        return Locale("", regionCode).displayCountry
    }
}
