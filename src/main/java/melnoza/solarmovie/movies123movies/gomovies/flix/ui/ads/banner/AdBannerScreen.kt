package melnoza.solarmovie.movies123movies.gomovies.flix.ui.ads.banner

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun AdBanner(
    modifier: Modifier = Modifier,
    model: AdBannerViewModel = viewModel()
){
    val adView = model.adView

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The factory returns the view model's single MaxAdView, so recomposition reuses the same
        // view instead of creating a new one. The view is shared app-wide, so it first leaves the
        // parent that an earlier composition or window gave it.
        AndroidView(
            factory = { adView.apply { (parent as? ViewGroup)?.removeView(this) } },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
