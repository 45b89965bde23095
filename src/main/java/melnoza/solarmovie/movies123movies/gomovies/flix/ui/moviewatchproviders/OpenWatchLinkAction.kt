/*
 * When invoked, parses the stored url and starts an ACTION_VIEW intent through the given context,
 * so the system chooses the app that opens it.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.moviewatchproviders

import android.content.Context
import android.content.Intent
import android.net.Uri

class OpenWatchLinkAction(private val url: String, private val context: Context) : () -> Unit {
    override fun invoke() {
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).also(context::startActivity)
    }
}
