/*
 * Holds fixed strings: an image URL prefix with no trailing slash, so appended paths need one,
 * plus interstitial and banner ID strings.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.util

object Constants {
    const val IMAGE_BASE_URL = "https://image.tmdb.org/t/p/w500"
    const val APPLOVIN_INTERSTITIAL = "YOUR_APPLOVIN_INTERSTITIAL_ID"
    const val APPLOVIN_BANNER = "YOUR_APPLOVIN_BANNER_ID"
}
