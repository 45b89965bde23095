/*
 * Builds the app's Compose window: the home screen plus a star-rating dialog stored against a
 * SharedPreferences flag. onCreate loads the preferences before setContent, since the dialog's
 * launch check reads them. The dialog appears while "first_launch" is true and clears it only when
 * a rating is confirmed. Dismissing leaves the flag set, so the prompt returns on the next launch,
 * and ratings of 4 or 5 also open the store page.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.home.HomeScreen
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.theme.AppTheme

/**
 * Hilt generates Hilt_MainActivity as the superclass that performs injection for this activity.
 */
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {
    /**
     * lateinit: assigned in onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = getSharedPreferences("app_prefs", MODE_PRIVATE)

        setContent {
            AppTheme {
                MainContent(this)
            }
        }
    }

    @Composable
    fun RateAppDialog() {
        // remember keeps these across recompositions but not across activity recreation, so a
        // rotation resets the rating to 0 and reruns the launch check.
        val showDialog = remember { mutableStateOf(false) }
        // 0 means no star is picked yet, which keeps the confirm button hidden.
        val rating = remember { mutableStateOf(0) }

        // Show dialog on first launch
        LaunchedEffect(Unit) {
            // The flag defaults to true when absent, so a fresh install shows the dialog.
            if (isFirstLaunch()) {
                showDialog.value = true
            }
        }

        if (showDialog.value) {
            AlertDialog(

                onDismissRequest = { showDialog.value = false },
                confirmButton = {
                    if (rating.value > 0) {
                        // Example: rating 3 closes the dialog and clears the flag without opening
                        // the store; rating 4 or 5 also opens it.
                        TextButton(onClick = {
                            showDialog.value = false
                            if (rating.value >= 4) {
                                rateApp()
                            }
                            // Save preference
                            saveRatingPreference()
                        }) {
                            Text(stringResource(R.string.rate))
                        }
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showDialog.value = false }) {
                        Text(stringResource(R.string.not_now))
                    }
                },
                title = {
                },
                text = {
                    Row {
                        // Display 5 stars
                        (1..5).forEach { star ->
                            IconButton(onClick = { rating.value = star }) {
                                // Stars up to the chosen one are gold and filled; with rating 2,
                                // stars 1 and 2 fill and stars 3 to 5 stay gray outlines.
                                Icon(
                                    imageVector = if (rating.value >= star) Icons.Filled.Star else Icons.Filled.StarBorder,
                                    contentDescription = null,
                                    tint = if (rating.value >= star) Color(0xFFFFD700) else Color.Gray
                                )
                            }
                        }
                    }
                }
            )
        }
    }

    private fun isFirstLaunch(): Boolean {
        // Only saveRatingPreference writes false, so a dismissed dialog keeps this true.
        return sharedPreferences.getBoolean("first_launch", true)
    }

    private fun saveRatingPreference() {
        val editor = sharedPreferences.edit()
        editor.putBoolean("first_launch", false)
        // apply writes to disk asynchronously and reports no failure.
        editor.apply()
    }

    private fun rateApp() {
        // The market scheme needs an installed app that handles it; otherwise startActivity throws
        // the exception caught below.
        val uri = "market://details?id=${packageName}"
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
            // No store app to open the link: the dialog just closes.
        }
    }
}

/**
 * The window's content: the home screen, with the rate dialog over it while it is a first launch.
 */
@Composable
fun MainContent(activity: MainActivity) {
    HomeScreen()
    activity.RateAppDialog()
}
