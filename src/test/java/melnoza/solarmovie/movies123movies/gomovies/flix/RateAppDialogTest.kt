/*
 * Drives the rate-app dialog through its outcomes on a first launch and checks what each one
 * leaves behind in the app_prefs first_launch flag and in the started activities. StubbedApp with
 * firstLaunch = true leaves the flag unset so that the dialog appears. createEmptyComposeRule
 * attaches to whatever activity ActivityScenario launches, which lets a test close MainActivity
 * and launch it again. Robolectric's shadow records started activities, so the store intent can be
 * inspected directly.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import melnoza.solarmovie.movies123movies.gomovies.flix.ui.waitUntilExists
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class RateAppDialogTest {
    @get:Rule(order = 0)
    val app = StubbedApp(firstLaunch = true)

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    /**
     * This is the same prefs file and key that StubbedApp writes. getBoolean defaults to true
     * here, so reading false means the value false was actually stored.
     */
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /**
     * The test waits for the Not now button, so each test starts with the dialog on screen.
     */
    private fun launchWithDialog(): ActivityScenario<MainActivity> =
        ActivityScenario.launch(MainActivity::class.java).also { rule.waitUntilExists("Not now") }

    /**
     * Stars are the clickable nodes inside the dialog other than Not now, taken in order, so star
     * n is at index n - 1. Rate does not exist until a star is picked, so it cannot shift these
     * indices.
     */
    private fun tapStar(star: Int) =
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()) and !hasText("Not now"))[star - 1].performClick()

    @Test
    fun fourStarsOpenTheStorePageAndTheDialogIsNotShownAgain() {
        val scenario = launchWithDialog()
        tapStar(4)
        rule.onNodeWithText("Rate").performClick()
        rule.onNodeWithText("Not now").assertDoesNotExist()
        assertFalse(prefs.getBoolean("first_launch", true))
        scenario.onActivity {
            val intent = shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("market://details?id=${it.packageName}", intent.dataString)
        }
        scenario.close()

        // After the flag is saved, a fresh launch reaches the home screen with no dialog.
        ActivityScenario.launch(MainActivity::class.java)
        rule.waitUntilExists("Movies")
        rule.onNodeWithText("Not now").assertDoesNotExist()
    }

    @Test
    fun fourStarsWithNoStoreAppKeepTheAppUp() {
        launchWithDialog()
        // checkActivities(true) makes startActivity throw when nothing resolves the intent. The
        // flag must still be saved and the home screen must stay up.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).checkActivities(true)
        tapStar(4)
        rule.onNodeWithText("Rate").performClick()
        assertFalse(prefs.getBoolean("first_launch", true))
        rule.onNodeWithText("Movies").assertExists()
    }

    @Test
    fun threeStarsOnlySaveTheRating() {
        val scenario = launchWithDialog()
        rule.onNodeWithText("Rate").assertDoesNotExist()
        tapStar(3)
        rule.onNodeWithText("Rate").performClick()
        assertFalse(prefs.getBoolean("first_launch", true))
        // Three stars save the rating but start no activity at all.
        scenario.onActivity { assertNull(shadowOf(it).nextStartedActivity) }
    }

    @Test
    fun dismissingBringsTheDialogBackOnTheNextLaunch() {
        // Not now closes the dialog without writing the flag, so the relaunch shows it again;
        // otherwise launchWithDialog would time out.
        launchWithDialog().also {
            rule.onNodeWithText("Not now").performClick()
            rule.onNodeWithText("Not now").assertDoesNotExist()
        }.close()
        launchWithDialog()
    }
}
