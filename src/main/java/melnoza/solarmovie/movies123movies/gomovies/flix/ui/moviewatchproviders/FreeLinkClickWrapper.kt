/*
 * Callable that forwards each free link string unchanged to the wrapped onLinkClicked callback.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders

class FreeLinkClickWrapper(private val onLinkClicked: (String) -> Unit) :
    (String) -> Unit {
    override fun invoke(link: String) {
        onLinkClicked(link)
    }
}
