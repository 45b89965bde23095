package melnoza.solarmovie.movies123movies.gomovies.flix

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import tmdbstub.TmdbStubServer

/**
 * Before the activity starts: serves the stand-in TMDB catalog on loopback, points the app at it
 * (tmdb.base.url) and, unless a first launch is wanted, records the rate dialog as done.
 */
class StubbedApp(private val firstLaunch: Boolean = false) : ExternalResource() {
    val server = TmdbStubServer()

    override fun before() {
        System.setProperty("tmdb.base.url", server.start())
        if (!firstLaunch) {
            ApplicationProvider.getApplicationContext<Context>()
                .getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("first_launch", false).commit()
        }
    }

    override fun after() {
        server.stop()
        System.clearProperty("tmdb.base.url")
    }
}
