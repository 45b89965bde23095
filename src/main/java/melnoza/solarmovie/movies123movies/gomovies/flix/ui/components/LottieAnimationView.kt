/*
 * Loads a Lottie composition from a raw resource id and hands it to LottieAnimation with the
 * caller's modifier.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.components

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Plays a Lottie animation from res/raw in a loop.
 */
@Composable
fun LottieAnimationView(@RawRes animation: Int, modifier: Modifier = Modifier) {
    // The composition loads asynchronously and stays null until it is ready; LottieAnimation draws
    // nothing while it is null.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animation))
    // IterateForever gives playback no end, so it runs for as long as this stays in composition.
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        iterations = LottieConstants.IterateForever
    )
}
