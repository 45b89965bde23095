/*
 * Wraps a result as success, error or loading. Only Error sets a message and a failure cause, and
 * each state may carry data alongside.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.util

import melnoza.solarmovie.movies123movies.gomovies.flix.domain.failure.DomainFailure

sealed class Resource<T>(
    val data: T? = null,
    val message: String? = null,
    val cause: DomainFailure? = null
) {
    class Success<T>(data: T? = null) : Resource<T>(data)
    class Error<T>(message: String, cause: DomainFailure? = null, data: T? = null) : Resource<T>(data, message, cause)
    class Loading<T>(data: T? = null) : Resource<T>(data)
}
