/*
 * Callable that forwards each chosen region string unchanged to the wrapped onRegionSelected
 * callback.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders

class RegionSelectedWrapper(private val onRegionSelected: (String) -> Unit) :
    (String) -> Unit {
    override fun invoke(region: String) {
        onRegionSelected(region)
    }
}
