package melnoza.solarmovie.movies123movies.gomovies.flix.domain.failure

/**
 * The cause that a Resource.Error may carry.
 */
interface DomainFailure
