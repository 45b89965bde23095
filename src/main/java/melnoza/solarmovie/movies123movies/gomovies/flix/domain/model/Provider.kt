/*
 * Domain model of one watch provider, with a non-null logo path.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.domain.model

data class Provider(
    val logoPath: String,
    val providerId: Int,
    val providerName: String,
    val displayPriority: Int,
)
